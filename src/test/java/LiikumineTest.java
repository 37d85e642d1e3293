/*
 * Animated programs are opened through Abi.ava and fed mouse or adjustment events. After sleeping,
 * the tests read the programs' public fields, labels or images. The programs animate on their own
 * threads or timers, so the tests stop them by clearing veel, calling stop or stopping the timer.
 * Stopping fixes the values before they are checked and keeps drawing from continuing past the
 * test, and Abi.sulge then closes the windows. Because timing comes from sleeps, the checks allow
 * ranges rather than exact positions.
 */
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Lõimede ja taimeriga liikuvad programmid: asukoht muutub aja jooksul; pallide tabamine.
class LiikumineTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void hiirPall3Ja4KukuvadVajutusest() throws Exception {
    HiirPall3 p3 = (HiirPall3) Abi.ava("HiirPall3");
    Abi.hiir(p3, MOUSE_PRESSED, 50, 50);
    // Both balls are started before the single wait, so they fall during the same 500 ms.
    HiirPall4 p4 = (HiirPall4) Abi.ava("HiirPall4");
    Abi.hiir(p4, MOUSE_PRESSED, 50, 50);
    Thread.sleep(500);
    assertEquals(50, p3.x);
    assertTrue(p3.y > 51);
    assertTrue(p4.y > 1 && p4.x < p4.getWidth());
    // y is set below the lower edge, and within 250 ms the step must turn negative, meaning the
    // ball moves upward.
    p3.y = 250; // allservast madalamal põrkab üles
    Thread.sleep(250);
    assertTrue(p3.samm < 0);
  }

  @Test
  void hiirPall5Ja6Tabamine() throws Exception {
    HiirPall5 p = (HiirPall5) Abi.ava("HiirPall5");
    Abi.hiir(p, MOUSE_PRESSED, 200, 150);
    // A press 50 px to the right of the ball's centre is a miss and leaves the radius at 10. A
    // press on the centre is a hit, which shrinks the radius to 9 and sets sammumuutus to 0.6.
    Abi.hiir(p, MOUSE_PRESSED, (int) p.x + 50, (int) p.y);
    assertEquals(10, p.r);
    Abi.hiir(p, MOUSE_PRESSED, (int) p.x, (int) p.y);
    assertEquals(9, p.r, 1e-9);
    assertEquals(0.6, p.sammumuutus, 1e-9);
    // The start time is taken before the program exists, so the elapsed time is an upper bound for
    // the program's own clock.
    long algus = System.currentTimeMillis();
    HiirPall6 p6 = (HiirPall6) Abi.ava("HiirPall6");
    Abi.hiir(p6, MOUSE_PRESSED, 200, 150);
    Abi.hiir(p6, MOUSE_PRESSED, (int) p6.x + 50, (int) p6.y);
    Abi.hiir(p6, MOUSE_PRESSED, (int) p6.x, (int) p6.y);
    Thread.sleep(300);
    // After the 300 ms update, the labels must report one hit, one miss and 2 balls.
    assertEquals("Pihtas: 1 Möödas: 1 Palle: 2", p6.silt1.getText() + " " + p6.silt2.getText() + " " + p6.silt3.getText());
    // aeg täissekundites rakendi loomisest: koormatud masinal võib see juba 1 olla
    assertTrue(Long.parseLong(p6.silt4.getText().substring(5)) <= (System.currentTimeMillis() - algus) / 1000, p6.silt4.getText());
  }

  @Test
  void kukkumine2LendabJaTabab() throws Exception {
    Kukkumine2 k = (Kukkumine2) Abi.ava("Kukkumine2");
    // px is read before the wait and must have grown after 300 ms.
    double x = k.px;
    Thread.sleep(300);
    assertTrue(k.px > x);
    // A press and release at (150, 100) during the flight must register a hit and leave the
    // expected colour at (130, 100).
    Abi.hiir(k, MOUSE_PRESSED, 150, 100);
    Abi.hiir(k, MOUSE_RELEASED, 150, 100);
    Thread.sleep(300);
    assertTrue(k.tpihtas);
    assertTrue(Abi.on(Abi.pilt(k), 0xff0000, 130, 100, 1, 1));
    // Stopping the loop first keeps a later frame from setting tpihtas again, and the mouse-exit
    // event must then clear it.
    k.veel = false;
    Thread.sleep(150); // lõim lõpetab, et pall ei tabaks uuesti
    Abi.saada(new MouseEvent(k, MouseEvent.MOUSE_EXITED, 0, 0, 0, 0, 0, false));
    assertFalse(k.tpihtas);
  }

  @Test
  void liigu3Ja4Ringjoonel() throws Exception {
    Liigu3 l3 = (Liigu3) Abi.ava("Liigu3");
    Liigu4 l4 = (Liigu4) Abi.ava("Liigu4");
    double n3 = l3.nurk, n4 = l4.nurk;
    Thread.sleep(200);
    assertNotEquals(n3, l3.nurk);
    assertNotEquals(n4, l4.nurk);
    // Both loops are stopped through their veel fields before the windows close.
    l3.veel = l4.veel = false;
  }

  @Test
  void liikumine1TaimerigaParemale() throws Exception {
    Liikumine1 l = (Liikumine1) Abi.ava("Liikumine1");
    int x = l.x;
    // 1.1 s of timer ticks must move x by 1 to 3 px. Stopping the timer first fixes x for the
    // pixel check in that column at row 55.
    Thread.sleep(1100);
    l.t.stop();
    assertTrue(l.x >= x + 1 && l.x <= x + 3);
    assertTrue(Abi.on(Abi.pilt(l), 0, l.x, 55, 1, 1));
  }

  @Test
  void pildiloomine4Ja5Kaadrid() throws Exception {
    Pildiloomine4 p = (Pildiloomine4) Abi.ava("Pildiloomine4");
    // The press position is stored in hx, and pildinr sampled 250 ms apart must differ, showing
    // that the frames advance.
    Abi.hiir(p, MOUSE_PRESSED, 30, 40);
    Thread.sleep(250);
    int nr = p.pildinr;
    Thread.sleep(250);
    assertNotEquals(nr, p.pildinr);
    assertEquals(30, p.hx);
    p.veel = false;
    Pildiloomine5 p5 = (Pildiloomine5) Abi.ava("Pildiloomine5");
    // The value is set and the matching AdjustmentEvent is then sent explicitly, because the
    // program's listener reacts to the event.
    p5.kaadriarvusb.setValue(5);
    Abi.saada(new AdjustmentEvent(p5.kaadriarvusb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 5));
    // The series is built on another thread, so the test polls for up to 3 s until there are five
    // frames.
    for (int i = 0; i < 30 && (p5.pildid == null || p5.pildid.length != 5); i++) Thread.sleep(100);
    assertEquals(5, p5.pildid.length);
    assertEquals(p5.louend.getWidth(), p5.pildid[0].getWidth(null));
    p5.veel = false;
  }

  @Test
  void pildiloomine5UusimSeeriaJaab() throws Exception {
    // The program is hosted at 400 by 400 and its animation stopped. The test then waits until the
    // first series exists and no worker thread is left.
    Pildiloomine5 p = (Pildiloomine5) Abi.majuta("Pildiloomine5", "400", "400");
    p.veel = false;
    assertTrue(Abi.ootaKuni(() -> p.pildid != null && tootajad("") == 0));
    // After each setting, the test waits until a worker is inside looLainetus. This way the
    // one-frame request arrives while the 47-frame series is still being computed.
    for (int k : new int[] {47, 1}) { // pikk seeria, selle arvutamise ajal lühike
      p.kaadriarvusb.setValue(k);
      Abi.saada(new AdjustmentEvent(p.kaadriarvusb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, k));
      assertTrue(Abi.ootaKuni(() -> tootajad("looLainetus") > 0)); // töötaja on sätted lugenud
    }
    // Once every worker has ended, only the later one-frame series may remain, even if the long
    // series finished last.
    assertTrue(Abi.ootaKuni(() -> tootajad("") == 0));
    assertEquals(1, p.pildid.length);
  }

  /** Elus Pildiloomine5 pildiseeria lõimed, mille pinus on antud meetod (tühi: kõik). */
  static long tootajad(String meetod) {
    // Only threads whose own class is nested in Pildiloomine5 (class name prefix "Pildiloomine5$")
    // are counted. When a method name is given, one of the thread's stack frames must also carry
    // that name.
    return Thread.getAllStackTraces().entrySet().stream().filter(e -> e.getKey().getClass().getName().startsWith("Pildiloomine5$")
        && (meetod.isEmpty() || java.util.Arrays.stream(e.getValue()).anyMatch(m -> m.getMethodName().equals(meetod)))).count();
  }

  @Test
  void pildiKinoPallLiigub() throws Exception {
    for (String k : new String[] {"Pildiskaleerimine3", "Pildiuhtlustus3"}) {
      java.applet.Applet a = (java.applet.Applet) Abi.ava(k);
      // The image reference is taken before the wait and checked after stop, over a square as wide
      // as the image.
      java.awt.image.BufferedImage p = a instanceof Pildiskaleerimine3 ? ((Pildiskaleerimine3) a).pilt1 : ((Pildiuhtlustus3) a).pilt1;
      Thread.sleep(300);
      a.stop();
      Thread.sleep(50); // pooleli samm lõpeb pallijoonistusega
      assertTrue(Abi.on(p, 0x00ff00, 0, 0, p.getWidth(), p.getWidth()), k);
    }
  }

  @Test
  void tilk4JaXORJoonis5Liiguvad() throws Exception {
    Tilk4 t = (Tilk4) Abi.ava("Tilk4");
    Thread.sleep(700);
    t.stop();
    // After Tilk4 is stopped, a screen capture of its whole 300 by 250 area is checked.
    assertTrue(Abi.on(Abi.ekraan(t), 0xffffff, 0, 0, 300, 250));
    Component x = Abi.ava("XORJoonis5");
    java.awt.image.BufferedImage b = Abi.ekraan(x);
    // Two captures of the top 200 by 60 band, taken 300 ms apart, must differ, showing that
    // XORJoonis5 animates.
    Thread.sleep(300);
    assertFalse(java.util.Arrays.equals(b.getRGB(0, 0, 200, 60, null, 0, 200), Abi.ekraan(x).getRGB(0, 0, 200, 60, null, 0, 200)));
  }
}
