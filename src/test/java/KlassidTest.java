/*
 * Programs are driven through events sent with Abi.saada, through AWT Robot input or through
 * direct calls, and their components' state or output is then checked. Programs started with
 * Abi.kaivita create their own windows, which the tests find with oota by polling every visible
 * window. The Robot tests read screen positions and pixels, so they need a display, real or
 * virtual, and each test ends with Abi.sulge.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.Window;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import javax.media.j3d.Canvas3D;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Programmid, millele kirjutati puuduv klass: Ruutpaigutus, Pildifilter, LisatavRing, Allikas, Nupukuular, R1Klahvikuular.
class KlassidTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  /** Nähtav aken, milles on antud tüüpi komponent; ootab selle ilmumist kuni 5 s. */
  static <T extends Component> T oota(Class<T> tyyp) throws Exception {
    // 100 rounds of 50 ms make up the 5 s limit. Each round scans every showing window and returns
    // the first match. The IndexOutOfBoundsException that Abi.leia throws for a missing component
    // counts as "not present yet".
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (w.isShowing()) try { return Abi.leia(w, tyyp, 0); } catch (IndexOutOfBoundsException e) { }
      Thread.sleep(50);
    }
    throw new AssertionError("ei leitud " + tyyp.getName());
  }

  @Test
  void paigutus11PanebNupuKeskeleRuuduks() throws Exception {
    Paigutus11 p = (Paigutus11) Abi.majuta("Paigutus11", "300", "200");
    Rectangle n = Abi.leia(p, Button.class, 0).getBounds();
    // A 300 by 200 host must give a 200 by 200 button at x 50: the side is the smaller dimension,
    // and (300 - 200) / 2 centres the button horizontally.
    assertEquals(new Rectangle(50, 0, 200, 200), n);
  }

  @Test
  void failivalik2PildifilterJaValik(@TempDir Path kaust) throws Exception {
    // Failivalik2 blocks while its chooser is open, so it runs on another thread while the test
    // drives the dialog. The future's value is the program's returned text, read after approval.
    CompletableFuture<String> valja = CompletableFuture.supplyAsync(() -> {
      try { return Abi.kaivita("Failivalik2", ""); } catch (Exception e) { throw new RuntimeException(e); }
    });
    JFileChooser v = oota(JFileChooser.class);
    // The program's own filter is picked out of the chooser by its type, and get() fails the test
    // if no such filter exists.
    FileFilter pildid = Arrays.stream(v.getChoosableFileFilters()).filter(f -> f instanceof Pildifilter).findFirst().get();
    File pilt = new File(kaust.toFile(), "Kass.JPG"), tekst = new File(kaust.toFile(), "kass.txt");
    // The filter is changed on the event thread through invokeAndWait, so the accept checks below
    // see the new filter.
    SwingUtilities.invokeAndWait(() -> v.setFileFilter(pildid));
    // The uppercase extension must be accepted, the text file rejected and a directory accepted.
    assertTrue(v.accept(pilt));
    assertFalse(v.accept(tekst));
    assertTrue(v.accept(kaust.toFile()));
    SwingUtilities.invokeAndWait(() -> { v.setSelectedFile(pilt); v.approveSelection(); });
    // The expected line holds the file's full path followed by the platform line separator.
    assertEquals("Valiti " + pilt + System.lineSeparator(), valja.get());
  }

  @Test
  void ennistusLisabVotabTagasiJaTeebUuesti() throws Exception {
    // ringid is static, so it is cleared first; otherwise circles from an earlier run would remain
    // in the list.
    Ennistus.ringid.clear();
    Ennistus e = (Ennistus) Abi.majuta("Ennistus");
    Abi.saada(new MouseEvent(e, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 40, 1, false));
    Abi.saada(new MouseEvent(e, MouseEvent.MOUSE_PRESSED, 0, 0, 70, 60, 1, false));
    assertEquals(Arrays.asList(new Point(50, 40), new Point(70, 60)), Ennistus.ringid);
    // Three undos are sent for two circles. The extra undo on an empty history must leave the list
    // empty without failing, and the following redo must restore only the first circle, which was
    // the last one undone.
    for (int i = 0; i < 3; i++) Abi.saada(new ActionEvent(e.tagasi, ActionEvent.ACTION_PERFORMED, "<"));
    assertTrue(Ennistus.ringid.isEmpty());
    Abi.saada(new ActionEvent(e.edasi, ActionEvent.ACTION_PERFORMED, ">"));
    assertEquals(Arrays.asList(new Point(50, 40)), Ennistus.ringid);
  }

  @Test
  void vedamineLohistabNupuTekstiSildile() throws Exception {
    Abi.kaivita("Vedamine", "");
    Suue suue = oota(Suue.class);
    // This is the second Allikas among suue's siblings, the source whose text the drop is expected
    // to copy.
    Allikas rebane = Abi.leia(suue.getParent(), Allikas.class, 1);
    Window raam = SwingUtilities.getWindowAncestor(suue);
    Boolean[] onnestus = {null}; // mida allikas kuuleb lohistamise lõpus
    // The listener is attached to the shared default DragSource, so it hears the program's drag.
    // The null start value separates "not reported yet" from false.
    DragSourceAdapter allikaKuular = new DragSourceAdapter() {
      public void dragDropEnd(DragSourceDropEvent e) { onnestus[0] = e.getDropSuccess(); }
    };
    DragSource.getDefaultDragSource().addDragSourceListener(allikaKuular);
    Robot r = new Robot();
    r.setAutoDelay(20);
    for (int katse = 0; katse < 3 && !suue.getText().equals("Rebane"); katse++) { // robotil võib lohistus vahele jääda
      // raam teiste testide akende ette; asukohad loeme alles siis, kui X on kõik sündmused läbi teinud
      EventQueue.invokeAndWait(raam::toFront);
      r.waitForIdle();
      Point a = rebane.getLocationOnScreen(), s = suue.getLocationOnScreen();
      r.mouseMove(a.x + 20, a.y + 10);
      // vajutame alles siis, kui hiir on tõesti Rebase nupu kohal ja nupp pole millegi all
      for (int i = 0; i < 40 && rebane.getMousePosition() == null; i++) Thread.sleep(25);
      r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      // Moving in 3 px steps rather than jumping gives the drag gesture intermediate motion
      // events, and the path ends 15 px into the target.
      for (int y = a.y + 10; y < s.y + 15; y += 3) r.mouseMove(a.x + 20, y);
      r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      for (int i = 0; i < 40 && !suue.getText().equals("Rebane"); i++) Thread.sleep(50);
    }
    assertEquals("Rebane", suue.getText());
    // dragDropEnd can arrive after the label has already changed, so the flag is awaited
    // separately. The listener is then removed, because the default drag source lives on after
    // this test.
    Abi.ootaKuni(() -> onnestus[0] != null);
    DragSource.getDefaultDragSource().removeDragSourceListener(allikaKuular);
    assertEquals(true, onnestus[0]);
  }

  @Test
  void sonaPikkusNaitabPikkust() throws Exception {
    Abi.kaivita("SonaPikkus", "");
    // oota returns the first Button it finds, and that button's parent is cast to the program's
    // frame so its fields can be read.
    SonaPikkusRaam raam = (SonaPikkusRaam) oota(Button.class).getParent();
    // An ActionEvent on the button takes the place of a real click, and the frame's length field
    // must then read 9.
    Abi.saada(new ActionEvent(raam.nupp, ActionEvent.ACTION_PERFORMED, "Pikkus="));
    assertEquals("9", raam.pikkus.getText());
  }

  @Test
  void reageering1PooraKuupiKlahviga() throws Exception {
    Abi.kaivita("Reageering1", "");
    Canvas3D c = oota(Canvas3D.class);
    Robot r = new Robot();
    Rectangle ala = new Rectangle(c.getLocationOnScreen(), c.getSize());
    // ootame, kuni kuup on joonistatud ja pilt ei muutu
    int[] enne = null, nyyd = pildike(r, ala);
    for (int i = 0; i < 50 && !Arrays.equals(enne, nyyd); i++) {
      Thread.sleep(200);
      enne = nyyd;
      nyyd = pildike(r, ala);
    }
    // In the row-major capture, width * height / 2 + width / 2 is the centre pixel: for 300 by 300
    // that is 45000 + 150 = 45150, which is row 150, column 150. Masking with 0xffffff drops the
    // alpha byte, so this check fails only when the centre is black.
    assertNotEquals(0, nyyd[ala.width * ala.height / 2 + ala.width / 2] & 0xffffff, "kuupi pole");
    // The click on the canvas comes before the key press, so that the canvas can receive the key.
    r.mouseMove(ala.x + ala.width / 2, ala.y + ala.height / 2);
    r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    r.keyPress(KeyEvent.VK_RIGHT);
    r.keyRelease(KeyEvent.VK_RIGHT);
    // enne keeps the settled image, and the canvas is captured again every 100 ms, for up to 5 s,
    // until the image differs from it.
    for (int i = 0; i < 50 && Arrays.equals(enne, nyyd); i++) {
      Thread.sleep(100);
      nyyd = pildike(r, ala);
    }
    assertFalse(Arrays.equals(enne, nyyd), "kuup ei pöördunud");
  }

  static int[] pildike(Robot r, Rectangle ala) {
    // With offset 0 and a scan size equal to the width, pixel (x, y) lands at index y * width + x.
    return r.createScreenCapture(ala).getRGB(0, 0, ala.width, ala.height, null, 0, ala.width);
  }
}
