import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import javax.media.j3d.Canvas3D;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Java3D programmid: main-i tehtud raami Canvas3D pilt ekraanilt (Xvfb, 300x300 lõuend).
class KolmdTest {
  Robot r;
  Rectangle ala;
  Canvas3D c;

  @AfterEach
  void sulge() { Abi.sulge(); }

  /** Käivitab programmi main-i ja ootab, kuni lõuend näitab stseeni (pole ühevärviline). */
  void ava(String klass) throws Exception {
    Abi.kaivita(klass, "");
    c = Abi.leia(Abi.rakendid(Applet.class).get(0), Canvas3D.class, 0);
    r = new Robot();
    // kolm pilti järjest: akna kaardistamisel võib X juba joonistatud lõuendi hetkeks taustaga üle värvida
    for (int i = 0, n = 0; n < 3; i++, Thread.sleep(50)) {
      assertTrue(i < 100, klass + ": stseeni pole");
      ala = c.isShowing() ? new Rectangle(c.getLocationOnScreen(), c.getSize()) : null;
      n = ala != null && Arrays.stream(pilt()).distinct().count() > 1 ? n + 1 : 0;
    }
  }

  int[] pilt() {
    return r.createScreenCapture(ala).getRGB(0, 0, ala.width, ala.height, null, 0, ala.width);
  }

  /** {pindala/100, keskpunkti x, y, mittepunase pindala/100, 60 ülemise rea räsi}; taust on nurga värv. */
  int[] mood() {
    int[] p = pilt();
    long n = 0, x = 0, y = 0, m = 0;
    for (int i = 0; i < p.length; i++)
      if (p[i] != p[0]) {
        n++;
        x += i % ala.width;
        y += i / ala.width;
        if (p[i] != 0xffff0000) m++;
      }
    return new int[] {(int) n / 100, (int) (x / Math.max(n, 1)), (int) (y / Math.max(n, 1)), (int) m / 100,
        Arrays.hashCode(Arrays.copyOf(p, 60 * ala.width))};
  }

  /** Ootab (kuni 5 s), et mood()[muutub] muutuks üle 2, ja kontrollib, et mood()[pysib] jääb (±2). */
  void muutub(int[] enne, int muutub, int pysib) throws Exception {
    // üks ja sama pilt mõlemaks kontrolliks: pöörlev kuup võib kohe enne-lähedasse seisu tagasi jõuda
    int[] nyyd = mood();
    for (int i = 0; i < 100 && Math.abs(nyyd[muutub] - enne[muutub]) <= 2; i++, nyyd = mood()) Thread.sleep(50);
    assertTrue(Math.abs(nyyd[muutub] - enne[muutub]) > 2, "ei muutu " + muutub);
    if (pysib >= 0) assertEquals(enne[pysib], nyyd[pysib], 2, "muutus " + pysib);
  }

  // punkt x:y:värv – selle ümber (±2 px) on värv (±0x18 kanali kohta); Valgus1 ühtlane, Valgus2 servast tumedam,
  // Valgus2a taustavalgusega heledam, Valgus3a/4a/5a suund-, punkt- ja kohtvalgus eri kohtadest
  @ParameterizedTest
  @CsvSource({
    "Kuup1, 150:150:ff0000 20:20:000000",
    "Kuup2, 150:60:ff00ff 150:200:ff0000",
    "Kuup4, 150:150:ff0000 225:115:00ff00 225:145:ff00ff",
    "Asukoht1, 150:250:ff0000 150:160:ff00ff 150:60:000000",
    "Valgus1, 150:150:333333 85:150:333333",
    "Valgus2, 150:150:ffffff 85:150:a6a6a6",
    "Valgus2a, 150:150:ffffff 85:150:d9d9d9",
    "Valgus3a, 130:105:00ff00 170:105:000000 130:210:00ff00",
    "Valgus4a, 130:210:00a400 130:105:003800 170:210:000000",
    "Valgus5a, 130:210:00a100 130:105:000000",
    "Silinder, 150:150:ffffff 150:60:000000 110:150:000000",
    "SuurLNaitaja, 149:75:ffffff 190:150:ffffff 74:170:00ff00 74:40:0000ff 80:180:ffff00 145:180:ff0000",
  })
  void stseen(String klass, String punktid) throws Exception {
    ava(klass);
    int[] p = pilt();
    for (String s : punktid.split(" ")) {
      String[] t = s.split(":");
      int x = Integer.parseInt(t[0]), y = Integer.parseInt(t[1]), v = Integer.parseInt(t[2], 16);
      boolean leitud = false;
      for (int i = -2; i <= 2; i++)
        for (int j = -2; j <= 2; j++) {
          int q = p[(y + j) * ala.width + x + i], k = 0;
          while (k < 24 && Math.abs((q >> k & 255) - (v >> k & 255)) <= 0x18) k += 8;
          leitud |= k == 24;
        }
      assertTrue(leitud, klass + " " + s);
    }
  }

  // mõõt, mis aja jooksul muutub, ja mõõt, mis jääb (-1: pole)
  @ParameterizedTest
  @CsvSource({"Kuup2a, 0, 1", "Kuup3, 0, 2", "Kuup3a, 1, 2", "Kuup3a2, 2, 1", "Kuup3b, 0, 1", "Kuup5, 1, -1",
    "Kuup5a, 1, -1", "SuurL3, 2, -1", "Vahetus, 0, 1"})
  void liigub(String klass, int muutub, int pysib) throws Exception {
    ava(klass);
    muutub(mood(), muutub, pysib);
  }

  // hiirega lohistamine keskelt: nupud (InputEvent.*_DOWN_MASK), nihe; mõõt, mis muutub, ja mõõt, mis jääb.
  // Reageering3: nihe Meta+vasak, suurendus Alt+vasak (Java 17 ei pane parem- ja keskmisele nupule Meta/Alt-i,
  // Java3D 1.5.2 MouseTranslate/MouseZoom vaatavad neid); Reageering4: pöördub alumine kuup, ülemine (60 rida) jääb
  @ParameterizedTest
  @CsvSource({"Reageering2, 1024, 60, 0, 3, 2", "Reageering3, 1280, 60, 0, 1, 2", "Reageering3, 1536, 0, -20, 0, 1",
    "Reageering4, 1024, 60, 0, 3, 4"})
  void lohista(String klass, int nupud, int dx, int dy, int muutub, int pysib) throws Exception {
    ava(klass);
    int[] enne = mood();
    for (int i = 0; i <= 10; i++, Thread.sleep(20))
      Abi.saada(new MouseEvent(c, i == 0 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED,
          System.currentTimeMillis(), nupud, 150 + dx * i / 10, 150 + dy * i / 10, 1, false));
    muutub(enne, muutub, pysib);
  }

  @Test
  void asukoht2SinineTaevasJaNooleklahv() throws Exception {
    ava("Asukoht2");
    assertTrue(Arrays.stream(pilt()).filter(p -> p == 0xff0000ff).count() > 45000, "taevas pole sinine");
    int[] enne = pilt();
    r.mouseMove(ala.x + 150, ala.y + 150);
    r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    r.keyPress(KeyEvent.VK_UP);
    Thread.sleep(300);
    r.keyRelease(KeyEvent.VK_UP);
    assertTrue(Abi.ootaKuni(() -> !Arrays.equals(enne, pilt())), "vaade ei liikunud");
  }
}
