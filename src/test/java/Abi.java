import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

// Testide ühine abi: programmi main sisendi ja argumentidega, apleti majutamine, komponentide otsing.
class Abi {
  /** Viimase System.exit kood, null kui keegi pole väljuda püüdnud. */
  static volatile Integer valjumiseKood;

  static {
    // System.exit ei sulge testide JVM-i, vaid jätab koodi meelde
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission p) { }
      public void checkPermission(Permission p, Object kontekst) { }
      public void checkExit(int kood) {
        StackTraceElement[] pinu = Thread.currentThread().getStackTrace();
        for (int i = 0; i < pinu.length - 1; i++)
          if (pinu[i].getClassName().equals("java.lang.System") && pinu[i].getMethodName().equals("exit")
              || pinu[i].getClassName().equals("java.lang.Runtime") && pinu[i].getMethodName().equals("exit")
                 && !pinu[i + 1].getClassName().equals("java.lang.System")) {
            if (pinu[i + 1].getClassName().startsWith("org.apache.maven.surefire")) return; // testide lõpp
            valjumiseKood = kood;
            throw new SecurityException("exit " + kood);
          }
      }
    });
  }

  /** Käivitab klassi main-meetodi, andes sisendi standardsisendisse; tagastab väljundi. */
  static String kaivita(String klass, String sisend, String... args) throws Exception {
    InputStream vanaSisse = System.in;
    PrintStream vanaValja = System.out;
    ByteArrayOutputStream valja = new ByteArrayOutputStream();
    valjumiseKood = null;
    System.setIn(new Konsool(sisend));
    System.setOut(new PrintStream(valja, true, StandardCharsets.UTF_8));
    try {
      Class.forName(klass).getMethod("main", String[].class).invoke(null, (Object) args);
    } catch (InvocationTargetException e) {
      if (valjumiseKood == null && e.getCause() instanceof Exception) throw (Exception) e.getCause();
    } finally {
      System.setIn(vanaSisse);
      System.setOut(vanaValja);
    }
    return valja.toString(StandardCharsets.UTF_8);
  }

  /** Standardsisend nagu klaviatuurilt: üks rida lugemise kohta, ette ei ole midagi valmis. */
  static class Konsool extends ByteArrayInputStream {
    Konsool(String sisend) { super(sisend.getBytes(StandardCharsets.UTF_8)); }

    public synchronized int read(byte[] b, int algus, int pikkus) {
      int i = pos;
      while (i < count && i - pos < pikkus && buf[i++] != '\n') { }
      return super.read(b, algus, Math.max(i - pos, count == pos ? 1 : 0));
    }

    public synchronized int available() { return 0; }
  }

  /** Majutab apleti või komponendi nagu Rakendivaataja käsurealt: klass [laius kõrgus] [nimi=väärtus ...]. */
  static Component majuta(String... args) throws Exception {
    Component k = new Rakendivaataja(args).komponent;
    oota();
    return k;
  }

  /** Saadab sündmuse sündmustejärjekorda, nagu kasutaja, ja ootab selle töötlemise ära. */
  static void saada(AWTEvent sundmus) throws Exception {
    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(sundmus);
    oota();
  }

  /** Ootab, kuni sündmustejärjekorras olev on tehtud. */
  static void oota() throws Exception {
    EventQueue.invokeAndWait(() -> { });
  }

  /** n-is antud tüüpi komponent konteineris (sügavuti, alates 0-st). */
  static <T extends Component> T leia(Container c, Class<T> tyyp, int n) {
    java.util.List<T> leitud = new java.util.ArrayList<>();
    koguda(c, tyyp, leitud);
    return leitud.get(n);
  }

  private static <T extends Component> void koguda(Container c, Class<T> tyyp, java.util.List<T> leitud) {
    for (Component k : c.getComponents()) {
      if (tyyp.isInstance(k)) leitud.add(tyyp.cast(k));
      if (k instanceof Container) koguda((Container) k, tyyp, leitud);
    }
  }

  /** Sulgeb kõik aknad. */
  static void sulge() {
    for (Window w : Window.getWindows()) w.dispose();
  }

  /** Ootab kuni 5 s, et tingimus (nt serverist tulnud vastus) kehtiks; tagastab, kas kehtib. */
  static boolean ootaKuni(java.util.function.BooleanSupplier tingimus) throws Exception {
    for (int i = 0; i < 100 && !tingimus.getAsBoolean(); i++) Thread.sleep(50);
    oota();
    return tingimus.getAsBoolean();
  }

  /** Nähtavate raamide esimesed komponendid, mis on antud tüüpi (nt main-i loodud rakendid). */
  static <T> java.util.List<T> rakendid(Class<T> tyyp) {
    java.util.List<T> leitud = new java.util.ArrayList<>();
    for (Window w : Window.getWindows())
      if (w.isVisible() && w.getComponentCount() > 0 && tyyp.isInstance(w.getComponent(0)))
        leitud.add(tyyp.cast(w.getComponent(0)));
    return leitud;
  }

  /** Käivitab nagu run: üksi antud avaliku main-iga klass main-ist, muu rakendivaatajas; tagastab klassi (või klassinimi=) komponendi, muidu uue akna. */
  static Component ava(String... a) throws Exception {
    String k = a[0];
    for (String s : a) if (s.startsWith("klassinimi=")) k = s.substring(11);
    boolean main = a.length == 1;
    try { Class.forName(a[0]).getMethod("main", String[].class); } catch (NoSuchMethodException e) { main = false; }
    if (main) kaivita(a[0], ""); else majuta(a);
    Thread.sleep(200); // aken jõuab end esimest korda joonistada, nagu enne kasutaja esimest liigutust
    oota();
    Component aken = null;
    for (Window w : Window.getWindows())
      if (w.isShowing()) {
        aken = w;
        Component c = otsi(w, k);
        if (c != null) return c;
      }
    return aken;
  }

  private static Component otsi(Component c, String k) {
    if (c.getClass().getName().equals(k)) return c;
    if (c instanceof Container) for (Component l : ((Container) c).getComponents()) if ((l = otsi(l, k)) != null) return l;
    return null;
  }

  /** Komponendi paint taustavärvi pildile (nagu ekraanile, aga pildina). */
  static java.awt.image.BufferedImage pilt(Component k) throws Exception {
    java.awt.image.BufferedImage b = new java.awt.image.BufferedImage(k.getWidth(), k.getHeight(), 1);
    EventQueue.invokeAndWait(() -> {
      java.awt.Graphics g = b.getGraphics();
      g.setColor(k.getBackground());
      g.fillRect(0, 0, b.getWidth(), b.getHeight());
      g.setColor(k.getForeground());
      g.setFont(k.getFont());
      k.paint(g);
    });
    return b;
  }

  /** Mis ekraanil komponendi kohal on (getGraphics-iga otse joonistatu jaoks). */
  static java.awt.image.BufferedImage ekraan(Component k) throws Exception {
    oota();
    java.awt.Toolkit.getDefaultToolkit().sync();
    return new java.awt.Robot().createScreenCapture(new java.awt.Rectangle(k.getLocationOnScreen(), k.getSize()));
  }

  /** Kas ristkülikus x, y, l, k on värviga rgb punkt. */
  static boolean on(java.awt.image.BufferedImage b, int rgb, int x, int y, int l, int k) {
    for (int i = x; i < x + l; i++)
      for (int j = y; j < y + k; j++)
        if ((b.getRGB(i, j) & 0xffffff) == rgb) return true;
    return false;
  }

  /** Hiiresündmus id (MouseEvent.MOUSE_PRESSED jt) komponendile kohas x, y. */
  static void hiir(Component c, int id, int x, int y) throws Exception {
    boolean all = id == 501 || id == 506; // vajutus, lohistamine: vasak nupp all
    saada(new java.awt.event.MouseEvent(c, id, 0, all ? 1024 : 0, x, y, 1, false, id == 503 || id == 506 ? 0 : 1));
  }

  /** Toiming (nupp, Enter väljal, menüürida) käsuga kask. */
  static void vajuta(Object c, String kask) throws Exception {
    saada(new java.awt.event.ActionEvent(c, java.awt.event.ActionEvent.ACTION_PERFORMED, kask));
  }
}
