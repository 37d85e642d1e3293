/*
 * Tests the helper classes that have no program of their own, plus the Failivalik file chooser.
 * Vector arithmetic, the bouncing-ball thread, a notify on a shared lock, link extraction and
 * copying, and text splitting are each checked directly. File-based cases write their inputs into
 * a JUnit temporary folder. Failivalik runs on its own thread while the test finds its dialog and
 * approves a file.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Abiklassid, millel oma programmi pole, ja Failivalik.
class TeekTest {
  @TempDir
  Path kaust;

  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void tasandinihe() {
    // The four-argument form is expected to span from (1, 1) to (4, 5), that is (3, 4), whose
    // length is 5.
    Tasandinihe v = new Tasandinihe(1, 1, 4, 5);
    assertEquals(5, v.pikkus(), 1e-9);
    assertEquals(5, new Tasandinihe(0, 0).kaugus(new Tasandinihe(3, -4)), 1e-9);
    // (1, 0) must become (0, 1), a quarter turn.
    Tasandinihe k = new Tasandinihe(1, 0).keera();
    assertEquals(0, k.x, 1e-9);
    assertEquals(1, k.y, 1e-9);
    // (3, 4) - (0.3, 6.7) = (2.7, -2.7). X() and Y() are expected to give 2 and -2, so they cut
    // toward zero rather than rounding to 3 and -3.
    Tasandinihe m = v.miinus(new Tasandinihe(0.3, 6.7));
    assertEquals(2, m.X());
    assertEquals(-2, m.Y());
  }

  @Test
  void pall2PorkabPiirides() throws Exception {
    Pall2 p = new Pall2();
    p.dx = 10;
    p.dy = -10;
    int x0 = p.x();
    Thread.sleep(1000);
    // The ball must already be running after construction, since nothing here starts it.
    assertTrue(p.x() != x0);
    // Bounds get 10 of slack, one step of dx or dy past an edge.
    assertTrue(p.x() >= p.vasak - 10 && p.x() <= p.parem + 10 && p.y() >= p.ulal - 10 && p.y() <= p.all + 10);
    assertTrue(p.getPriority() == 3 && p.isAlive());
  }

  @Test
  void nupukuular4AratabOotaja() throws Exception {
    Object lukk = new Object();
    Thread ootaja = new Thread(() -> {
      synchronized (lukk) {
        try { lukk.wait(); } catch (InterruptedException e) { }
      }
    });
    ootaja.start();
    while (ootaja.getState() != Thread.State.WAITING) Thread.sleep(10);
    new Nupukuular4(lukk).actionPerformed(null);
    ootaja.join(2000);
    assertFalse(ootaja.isAlive());
  }

  @Test
  void urlabiLingidJaKoopia() throws Exception {
    Path leht = kaust.resolve("leht.html");
    Files.writeString(leht, "<p>Vaata <a href=\"alam/a.html\">siia</A> ja <A HREF=http://veeb.example/b>sinna</a></p>");
    String url = leht.toUri().toString();
    // Tags and attributes of any case and unquoted values must be found. The relative link is
    // expected resolved against the page's folder with a bare "file:" prefix.
    assertArrayEquals(new String[] {"file:" + kaust + "/alam/a.html", "http://veeb.example/b"}, URLabi.URLlingid(url));
    // An unreadable page gives an empty array rather than an exception.
    assertEquals(0, URLabi.URLlingid(kaust.resolve("puudub.html").toUri().toString()).length);
    String alus = kaust.toUri().toString();
    Path siht = kaust.resolve("koopia");
    assertTrue(URLabi.kopeeri(url, alus, siht.toString()));
    assertEquals(Files.readString(leht), Files.readString(siht.resolve("leht.html")));
    // Copying is allowed only for URLs under the base: a path leaving it through ".." or another
    // host gives false.
    assertFalse(URLabi.kopeeri(alus + "../leht.html", alus, siht.toString()));
    assertFalse(URLabi.kopeeri("http://muu.example/x", alus, siht.toString()));
  }

  @Test
  void tekstiabi() throws Exception {
    // Punctuation is expected as separate elements, and the space after it stays on the next
    // sentence.
    assertArrayEquals(new String[] {"Tere", ".", " Kuidas", "?"}, Tekstiabi.lauseteks("Tere. Kuidas?"));
    // "aa" fits only once in "aaa" without overlap, so the count is 1.
    assertEquals(1, Tekstiabi.loenda("aaa", "aa"));
    assertEquals(2, Tekstiabi.loenda("Mari ja Juku ja Jaan", " ja "));
    assertEquals(0, Tekstiabi.loenda("", "a"));
    Path f = kaust.resolve("t.txt");
    Files.writeString(f, "esimene rida\nteine\n");
    // Lines are joined with one space and no trailing one; an empty file gives "".
    assertEquals("esimene rida teine", Tekstiabi.loeFail(f.toString()));
    Files.writeString(f, "");
    assertEquals("", Tekstiabi.loeFail(f.toString()));
  }

  @Test
  void failivalikTrykibValitu() throws Exception {
    File valitu = Files.writeString(kaust.resolve("valik.txt"), "x").toFile();
    String[] valjund = new String[1];
    // Runs on its own thread because the program waits in the chooser dialog until a file is
    // approved.
    Thread t = new Thread(() -> {
      try { valjund[0] = Abi.kaivita("Failivalik", ""); } catch (Exception e) { throw new RuntimeException(e); }
    });
    t.start();
    JFileChooser fc = null;
    // Polls for up to 100 × 50 ms, about 5 s, for a showing dialog that contains the chooser.
    for (int i = 0; i < 100 && fc == null; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing()) fc = Abi.leia((JDialog) w, JFileChooser.class, 0);
    }
    assertEquals(new File(".").getCanonicalFile(), fc.getCurrentDirectory().getCanonicalFile());
    JFileChooser v = fc;
    // The selection is made on the event thread, and approving it lets the program print its
    // choice and end.
    SwingUtilities.invokeAndWait(() -> { v.setSelectedFile(valitu); v.approveSelection(); });
    t.join(5000);
    assertTrue(valjund[0].contains("Valiti " + valitu), valjund[0]);
  }
}
