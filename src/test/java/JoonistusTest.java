/*
 * Each listed drawing program is opened through the Abi helpers, and a colour in a rectangle of
 * the resulting image is checked. Graafik5's coordinate mapping and rounding are then checked by
 * direct calls. Every test opens a window, and the @AfterEach method closes what was opened before
 * the next test starts.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Joonistavad programmid: käivitus nagu run, paint pildile, ristkülikus x y l k peab olema värv rgb.
class JoonistusTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  /**
   * Each row holds the program text, a hex colour, then x, y, width and height. For example,
   * 'Kujund3, 00ff00, 90, 130, 20, 10' parses the colour with radix 16 to 0x00ff00 and checks the
   * 20 by 10 rectangle at (90, 130). A program may appear in more than one row with another point,
   * as XORJoonis1 does.
   */
  @ParameterizedTest
  @CsvSource({
    "Aeg1Rakend, 0, 20, 35, 150, 20",
    "Graafik1, 0, 5, 25, 2, 2",
    "Graafik2, 0, 100, 200, 2, 2",
    "Graafik3, 0, 100, 200, 2, 2",
    "Graafik4, 0, 100, 200, 1, 1",
    "Graafik5, 0, 110, 200, 30, 30",
    "Koridor, 0, 100, 150, 1, 1",
    "Koridor2, 0, 125, 140, 1, 1",
    "Koridor3, 0, 125, 170, 1, 1",
    "Kujund3, 00ff00, 90, 130, 20, 10",
    "Kujund4, 0, 90, 133, 5, 4",
    "Kujund5, 0, 40, 120, 1, 1",
    "Kujund6, 0, 20, 60, 1, 1",
    "Labipaistmine, 4d00b2, 100, 100, 1, 1",
    "Mustritaust, 00ff00, 30, 10, 20, 30",
    "Pildiloomine0, 000064, 10, 10, 1, 1",
    "Pildiloomine1, 14320a, 10, 20, 1, 1",
    "Pildinihutus, 00ff00, 255, 130, 1, 1",
    "Pildiskaleerimine1, c8e1c8, 225, 100, 1, 1",
    "Pildiskaleerimine2, 003200, 255, 130, 1, 1",
    "Pildiuhtlustus1, 007f00, 182, 100, 1, 1",
    "Pildiuhtlustus2, 006800, 185, 100, 1, 1",
    "Pildivarvimuutus1, 00ff00, 225, 100, 1, 1",
    "Pildivarvimuutus2, 0000ff, 255, 130, 1, 1",
    "Pildivarvimuutus3, ffffff, 225, 100, 1, 1",
    "Pildivarvimuutus4, 00ff64, 225, 100, 1, 1",
    "TsykkelForRakend, 0, 15, 96, 60, 10",
    "TsykkelWhileRakend, 0, 15, 96, 60, 10",
    "TsykkelDoWhileRakend, 0, 15, 81, 60, 10",
    "ValikCaseRakend, 0, 10, 18, 60, 14",
    "ValikIfRakend, 0, 10, 18, 60, 14",
    "XORJoonis1, 202020, 30, 50, 1, 1",
    "XORJoonis1, dfdfdf, 80, 50, 1, 1",
    "XORJoonis3 12 60, 0, 4, 30, 1, 1",
    "XORJoonis3 12 60, dfdfdf, 2, 30, 1, 1",
    "XORJoonis4 12 60, dfdfdf, 2, 30, 1, 1",
    "XORJoonis4 12 60, 0, 8, 30, 1, 1",
    "Font1, 0, 50, 30, 100, 25",
    "Kolmnurgad, 0, 200, 290, 1, 1",
    "HTMLnupp, ff0000, 0, 0, 400, 300",
    "HtmlLabel, ff0000, 0, 0, 150, 50",
    "SwingiTekst, 0000ff, 0, 0, 100, 50",
    "Tooriistariba, ff00ff, 0, 0, 400, 300",
    "Vaataja 600 400 klassinimi=Joon1, 333333, 10, 50, 1, 1",
    "Vaataja 600 400 klassinimi=Kujund1, 333333, 150, 50, 1, 1",
    "Vaataja 600 400 klassinimi=Kujund2, 3e4804, 30, 60, 1, 1",
    "Vaataja 600 400 klassinimi=Kujund2a, ffff00, 0, 50, 1, 1",
    "Vaataja 600 400 klassinimi=Transform1, 333333, 30, 30, 1, 1",
    "Vaataja 600 400 klassinimi=Transform2, 333333, 130, 130, 1, 1",
    "Vaataja 600 400 klassinimi=Transform3, 333333, 100, 45, 1, 1",
    "Vaataja 600 400 klassinimi=Transform4, 333333, 43, 57, 1, 1",
    "Vaataja 600 400 klassinimi=Transform5, 333333, 63, 30, 1, 1",
    "Vaataja 600 400 klassinimi=Transform6, 333333, 198, 149, 1, 1",
  })
  void joonistab(String k, String rgb, int x, int y, int l, int kr) throws Exception {
    // Splitting on spaces lets a row carry arguments: 'XORJoonis3 12 60' becomes three strings and
    // 'Vaataja 600 400 klassinimi=Joon1' becomes four, and all of them are passed to Abi.ava.
    BufferedImage b = Abi.pilt(Abi.ava(k.split(" ")));
    // The program text is the failure message, so a failing row names itself.
    assertTrue(Abi.on(b, Integer.parseInt(rgb, 16), x, y, l, kr), k);
  }

  @Test
  void graafik5MootkavaJaUmardamine() throws Exception {
    Graafik5 g = (Graafik5) Abi.ava("Graafik5");
    // The image is discarded; only the call's effect on g matters, and it has to come before the
    // mapping checks.
    Abi.pilt(g);
    // These checks imply a 25 px margin. x from -10 to 10 spans 25 to width - 25, and y from 0 to
    // 100 runs from height - 25 up to 25, so y grows upward. All checks except the first allow 1
    // px for rounding.
    assertEquals(25, g.ekraaniX(-10));
    assertEquals(g.getWidth() - 25, g.ekraaniX(10), 1);
    assertEquals(g.getHeight() - 25, g.ekraaniY(0), 1);
    assertEquals(25, g.ekraaniY(100), 1);
    // Rounding -2.346 to two decimals must give the nearest hundredth, -2.35.
    assertEquals(-2.35, g.umarda(-2.346, 2));
  }
}
