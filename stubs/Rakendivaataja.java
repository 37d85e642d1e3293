// Rakendivaataja: asendab brauserit või appletviewerit, kus apletid jooksid (JDK 17-s neid pole).
// Kasutus: Rakendivaataja Klass [laius kõrgus] [nimi=väärtus ...]
// Loob klassi eksemplari ja paneb selle raami; apletile on ta AppletStub ja AppletContext.

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Rakendivaataja implements AppletStub, AppletContext {
  Map<String, String> parameetrid = new HashMap<>();
  Component komponent;
  Frame raam;

  public Rakendivaataja(String[] args) throws Exception {
    int laius = 400, korgus = 300, i = 1;
    if (args.length >= 3 && args[1].matches("\\d+") && args[2].matches("\\d+")) {
      laius = Integer.parseInt(args[1]);
      korgus = Integer.parseInt(args[2]);
      i = 3;
    }
    for (; i < args.length; i++) {
      int v = args[i].indexOf('=');
      parameetrid.put(args[i].substring(0, v).toLowerCase(), args[i].substring(v + 1));
    }
    komponent = (Component) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    raam = new Frame(args[0]);
    komponent.setSize(laius, korgus);
    komponent.setPreferredSize(new Dimension(laius, korgus));
    raam.add(komponent);
    if (komponent instanceof Applet) {
      Applet aplett = (Applet) komponent;
      aplett.setStub(this);
      aplett.init();
    }
    raam.pack();
    raam.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (komponent instanceof Applet) {
          ((Applet) komponent).stop();
          ((Applet) komponent).destroy();
        }
        raam.dispose();
        System.exit(0);
      }
    });
    raam.setVisible(true);
    if (komponent instanceof Applet) ((Applet) komponent).start();
  }

  public static void main(String[] args) throws Exception {
    if (args.length == 0) {
      System.err.println("Kasutus: Rakendivaataja Klass [laius kõrgus] [nimi=väärtus ...]");
      System.exit(2);
    }
    new Rakendivaataja(args);
  }

  public boolean isActive() { return raam.isVisible(); }

  public URL getDocumentBase() {
    // Apleti HTML-leht Klass.html klassiteel, kui see on olemas; muidu jooksev kaust
    URL leht = komponent.getClass().getResource(komponent.getClass().getName() + ".html");
    return leht != null ? leht : getCodeBase();
  }

  public URL getCodeBase() {
    try {
      // masin on localhost, nagu kohalikust veebiserverist laetud apletil
      return new URL("file://localhost" + new File(System.getProperty("user.dir")).toURI().getRawPath());
    } catch (MalformedURLException e) { throw new RuntimeException(e); }
  }

  public String getParameter(String nimi) { return parameetrid.get(nimi.toLowerCase()); }

  public AppletContext getAppletContext() { return this; }

  public void appletResize(int laius, int korgus) { raam.setSize(laius, korgus); }

  public AudioClip getAudioClip(URL url) { return Applet.newAudioClip(url); }

  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }

  /**
   * Always null here, whereas a browser's applet context returns the applet with that name on the
   * same page.
   */
  public Applet getApplet(String nimi) { return null; }

  public Enumeration<Applet> getApplets() {
    return Collections.enumeration(komponent instanceof Applet
        ? Collections.singletonList((Applet) komponent) : Collections.<Applet>emptyList());
  }

  /**
   * Only prints the URL; a browser would open the document.
   */
  public void showDocument(URL url) { System.out.println("showDocument: " + url); }

  public void showDocument(URL url, String raam) { System.out.println("showDocument: " + url + " " + raam); }

  public void showStatus(String tekst) { System.out.println("showStatus: " + tekst); }

  /**
   * The stream is dropped, so getStream gives null for every key, where a browser's context
   * returns the stream stored under it.
   */
  public void setStream(String voti, InputStream voog) { }

  public InputStream getStream(String voti) { return null; }

  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
