// JSObject: asendab brauseri LiveConnecti (JDK 17-s pole getWindow'd ega brauserit): apleti leht on
// getDocumentBase(), selle <script>-plokid jooksevad Nashornis ja getWindow annab lehe akna.
// alert näitab teksti dialoogis. JDK oma jdk.jsobject jääb --limit-modules lipuga välja (pom.xml, run).
package netscape.javascript;

import java.applet.Applet;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/**
 * Failures come out as a RuntimeException wrapping the cause, where the real class throws
 * JSException; getMember, setMember and call reach only the page's global script names, and there
 * is no eval or removeMember.
 */
public class JSObject {
  private static final Map<Applet, JSObject> aknad = new WeakHashMap<>();
  private final ScriptEngine mootor = new ScriptEngineManager().getEngineByName("nashorn");

  private JSObject(Applet aplett) throws Exception {
    mootor.put("alert", (Consumer<Object>) JSObject::alert);
    String leht;
    try (InputStream sisse = aplett.getDocumentBase().openStream()) {
      leht = new String(sisse.readAllBytes(), StandardCharsets.UTF_8);
    }
    Matcher m = Pattern.compile("(?is)<script[^>]*>(.*?)</script>").matcher(leht);
    while (m.find()) mootor.eval(m.group(1));
  }

  /** Apleti lehe aken; sama lehe kohta alati sama. */
  public static synchronized JSObject getWindow(Applet aplett) {
    JSObject aken = aknad.get(aplett);
    if (aken == null) {
      try {
        aken = new JSObject(aplett);
      } catch (Exception e) { throw new RuntimeException(e); }
      aknad.put(aplett, aken);
    }
    return aken;
  }

  public Object getMember(String nimi) { return mootor.get(nimi); }

  public void setMember(String nimi, Object vaartus) { mootor.put(nimi, vaartus); }

  public Object call(String nimi, Object... args) {
    try {
      return ((Invocable) mootor).invokeFunction(nimi, args == null ? new Object[0] : args);
    } catch (Exception e) { throw new RuntimeException(e); }
  }

  private static void alert(Object tekst) {
    Dialog d = new Dialog((Frame) null, "alert");
    d.add(new Label(String.valueOf(tekst)));
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { d.dispose(); }
    });
    d.pack();
    d.setLocationRelativeTo(null);
    d.setVisible(true);
  }
}
