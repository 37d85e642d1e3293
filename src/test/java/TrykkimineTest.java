/*
 * Printing tests. Trykk1 prints through the default print service, and the test waits for a new
 * PDF to appear in ~/PDF and finish writing. Kiri2 and Trykitoo3 are called directly as Printable
 * on in-memory images, and the test checks what they draw and that they report exactly one page.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import javax.print.PrintServiceLookup;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Trükkimine: CUPS-i vaikejärjekord (cups-pdf), Kiri2, Trykitoo3.
class TrykkimineTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void trykk1TrykibJarjekorraKauduPdfFailiks() throws Exception {
    assertNotNull(PrintServiceLookup.lookupDefaultPrintService(), "vaikeprinterit pole: kas cupsd käib?");
    File kaust = new File(System.getProperty("user.home"), "PDF");
    // Files already present are ignored, so only a PDF created by this run counts.
    List<String> enne = nimed(kaust);
    Abi.kaivita("Trykk1", "");
    File pdf = null;
    // Waits up to 300 × 100 ms, about 30 s, for the print job to produce its file.
    for (int i = 0; i < 300 && pdf == null; i++) {
      Thread.sleep(100);
      for (String n : nimed(kaust))
        if (!enne.contains(n) && n.endsWith(".pdf")) pdf = new File(kaust, n);
    }
    assertNotNull(pdf, "PDF-i ei tekkinud kausta " + kaust);
    String sisu = "";
    // The file may still be growing, so it is re-read until the end marker appears; ISO-8859-1
    // maps every byte to one character.
    for (int i = 0; i < 100 && !sisu.contains("%%EOF"); i++, Thread.sleep(100))
      sisu = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
    assertTrue(sisu.startsWith("%PDF") && sisu.contains("%%EOF"), pdf + " pole terve PDF");
  }

  @Test
  void kiri2TrykibSedaSamaMidaNaitab() throws Exception {
    Kiri2 kiri = Abi.leia((Trykk2) Abi.majuta("Trykk2"), Kiri2.class, 0);
    BufferedImage ekraan = pilt(100, 50), paber = pilt(300, 300);
    kiri.paint(ekraan.getGraphics());
    PageFormat pf = new PageFormat();
    // Page 0 printed onto a black image must match the on-screen rendering pixel for pixel,
    // starting at the imageable origin of a default page.
    assertEquals(Printable.PAGE_EXISTS, kiri.print(paber.getGraphics(), pf, 0));
    int x = (int) pf.getImageableX(), y = (int) pf.getImageableY();
    assertArrayEquals(ekraan.getRGB(0, 0, 100, 50, null, 0, 100), paber.getRGB(x, y, 100, 50, null, 0, 100));
    // A black pixel at the origin would mean nothing was drawn there, so an empty print cannot
    // pass the equality check above.
    assertNotEquals(Color.black.getRGB(), paber.getRGB(x, y));
    // Asking for a second page must end the job.
    assertEquals(Printable.NO_SUCH_PAGE, kiri.print(pilt(1, 1).getGraphics(), pf, 1));
  }

  @Test
  void trykitoo3AnnabYheLehe() throws Exception {
    BufferedImage paber = pilt(400, 300);
    Trykitoo3 too = new Trykitoo3();
    assertEquals(Printable.PAGE_EXISTS, too.print(paber.getGraphics(), new PageFormat(), 0));
    assertNotEquals(Color.black.getRGB(), paber.getRGB(0, 100)); // ovaali vasak serv
    assertEquals(Printable.NO_SUCH_PAGE, too.print(pilt(1, 1).getGraphics(), new PageFormat(), 1));
  }

  private static List<String> nimed(File kaust) {
    // list() gives null when the folder does not exist yet, which is treated as no files.
    String[] n = kaust.list();
    return n == null ? List.of() : Arrays.asList(n);
  }

  // must pilt, uue Graphics-i joonistusvärv on valge
  private static BufferedImage pilt(int l, int k) {
    return new BufferedImage(l, k, BufferedImage.TYPE_INT_RGB);
  }
}
