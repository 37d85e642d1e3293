/*
 * Checks four console and AWT programs by driving them the way a user would and then reading their
 * output. One test swaps System.in and System.out to feed Hyydlaused a file path and a word.
 * Another routes Jooned4's drawing into an in-memory image and sends it synthetic mouse events.
 * The other two read real screen pixels with Robot, or poll a live field of a hosted Kukkumine.
 * Abi.sulge runs after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Parandatud libisemised: Hyydlaused, Jooned4, XORJoonis2, Kukkumine.
class ParandusedTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void hyydlausedLoendabHyydlausetesOlevaid(@TempDir Path kaust) throws Exception {
    // In the text "kass" occurs in three sentences, and two of them end with '!', so the expected
    // count in the output is 2.
    Path fail = Files.writeString(kaust.resolve("t.txt"), "kass tuli! kass läks ära. Tere kass!");
    // kysiVastus loob iga küsimuse jaoks uue lugeja: sisend tuleb anda rea kaupa
    InputStream vanaSisse = System.in;
    PrintStream vanaValja = System.out;
    ByteArrayOutputStream valja = new ByteArrayOutputStream();
    // The stream hands out at most one byte per read and reports nothing available. A buffering
    // reader therefore cannot pull the second line ("kass") into its buffer while reading the
    // first. If it did, that line would be lost when the next reader is created.
    System.setIn(new ByteArrayInputStream((fail + "\nkass\n").getBytes()) {
      public synchronized int read(byte[] b, int a, int n) { return super.read(b, a, Math.min(n, 1)); }
      public synchronized int available() { return 0; }
    });
    // Autoflush makes each println reach the byte buffer before the output is inspected.
    System.setOut(new PrintStream(valja, true));
    try {
      Hyydlaused.main(new String[0]);
    } finally {
      // Both streams are restored in finally, so a throwing main cannot leave later tests reading
      // the fake input.
      System.setIn(vanaSisse);
      System.setOut(vanaValja);
    }
    // The whole output is the failure message, so a mismatch shows what the program actually
    // printed.
    assertTrue(valja.toString().contains(" 2 korda."), valja.toString());
  }

  @Test
  void jooned4TostabEsilePystiseLoiguKorvalOlevaJoone() {
    BufferedImage pilt = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    // Overriding getGraphics sends every drawing call into the 200×200 image, so pixels can be
    // read without a window on screen.
    Jooned4 j = new Jooned4() {
      public Graphics getGraphics() { return pilt.getGraphics(); }
    };
    // The press at (50,20) and release at (50,100) make a vertical segment at x=50. The move to
    // (55,60) is 5 px to its right, beside the segment's middle, so the segment pixel at (50,60)
    // must turn yellow.
    j.mousePressed(new MouseEvent(j, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 20, 1, false));
    j.mouseReleased(new MouseEvent(j, MouseEvent.MOUSE_RELEASED, 0, 0, 50, 100, 1, false));
    j.mouseMoved(new MouseEvent(j, MouseEvent.MOUSE_MOVED, 0, 0, 55, 60, 0, false));
    assertEquals(Color.yellow.getRGB(), pilt.getRGB(50, 60));
    // kaugel lõigu all, kuid selle x-vahemikus: joon ei ole puudutatud
    j.mouseMoved(new MouseEvent(j, MouseEvent.MOUSE_MOVED, 0, 0, 50, 190, 0, false));
    assertEquals(Color.black.getRGB(), pilt.getRGB(50, 60));
  }

  @Test
  void xorJoonis2NaitabRuuteKohe() throws Exception {
    Abi.kaivita("XORJoonis2", "");
    Thread.sleep(1500);
    Abi.oota();
    Point p = null;
    for (Window w : Window.getWindows())
      if (w.isVisible() && w.getComponentCount() > 0 && w.getComponent(0) instanceof XORJoonis2) p = w.getComponent(0).getLocationOnScreen();
    Robot r = new Robot();
    // Robot reads the real screen, so the window must be visible and uncovered at its location on
    // screen.
    assertEquals(Color.green, r.getPixelColor(p.x + 150, p.y + 150)); // taust
    assertEquals(Color.red, r.getPixelColor(p.x + 30, p.y + 30)); // roheline XOR sinine XOR valge
    assertEquals(Color.green, r.getPixelColor(p.x + 80, p.y + 50)); // ruutude ühisosa
  }

  @Test
  void kukkumineJaabAknasse() throws Exception {
    // The ball is polled for at most 100 × 100 ms, about 10 s, until y reaches alaServ. The last
    // check requires that the ball's bottom edge y + r still lies within the component's height.
    Kukkumine k = (Kukkumine) Abi.majuta("Kukkumine", "200", "200");
    for (int i = 0; i < 100 && k.y < k.alaServ; i++) Thread.sleep(100);
    assertTrue(k.y >= k.alaServ, "pall ei jõudnud põrandani");
    assertTrue(k.y + k.r <= k.getHeight(), "pall kukkus aknast välja: y=" + k.y);
  }
}
