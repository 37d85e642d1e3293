/*
 * Opens Swing programs through Abi.ava and acts on them on the event thread. Modal dialogs are
 * found by polling the open windows and closed by clicking their buttons. Actions that open a
 * modal dialog go through tee, which queues them with invokeLater so the test thread is not
 * blocked. Other Swing reads and actions use invokeAndWait. The checks cover message dialogs, a
 * small HTML browser, clipboard copy and paste in a table, a glass pane that forwards clicks, and
 * a multiplication table.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Swingi programmid: dialoogid, brauser, tabel lõikelauaga, klaaspaan, vaataja.
class SwingTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  static JDialog dialoog() throws Exception {
    // It polls for up to about 5 s for a showing JDialog and returns null if none appears, which
    // lets assertNull confirm that a dialog closed.
    for (int i = 0; i < 50; i++, Thread.sleep(100))
      for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
    return null;
  }

  /** Teeb toimingu sündmustelõimes, nagu klõps või Enter; modaalne dialoog jääb lahti ega sulge testi. */
  static void tee(Runnable r) throws Exception {
    SwingUtilities.invokeLater(r);
    Abi.oota();
  }

  static void vasta(JDialog d, int n) throws Exception {
    tee(Abi.leia(d, JButton.class, n)::doClick);
  }

  @Test
  void swingiDialoogid() throws Exception {
    for (String k : new String[] {"SwingiDialoog1", "SwingiDialoog2"}) {
      // The first button of each program opens a message dialog; the two programs differ only in
      // message type.
      tee(Abi.leia((Container) Abi.ava(k), JButton.class, 0)::doClick);
      JOptionPane p = Abi.leia(dialoog(), JOptionPane.class, 0);
      assertEquals("Tervitus", p.getMessage());
      assertEquals(k.endsWith("1") ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.PLAIN_MESSAGE, p.getMessageType());
      vasta(dialoog(), 0);
      assertNull(dialoog());
    }
    SwingiDialoog3 s3 = (SwingiDialoog3) Abi.ava("SwingiDialoog3");
    for (int n = 0; n < 2; n++) {
      tee(s3.nupp::doClick);
      assertEquals("Valik on sinu", dialoog().getTitle());
      vasta(dialoog(), n);
      // The first answer button puts "Head ööd" in the field and the second " *** ".
      assertEquals(n == 0 ? "Head ööd" : " *** ", s3.tekst1.getText());
    }
    SwingiDialoog4 s4 = (SwingiDialoog4) Abi.ava("SwingiDialoog4");
    tee(s4.nupp::doClick);
    Abi.leia(dialoog(), JTextField.class, 0).setText("Mari");
    vasta(dialoog(), 0);
    assertEquals("Mari", s4.tekst1.getText());
  }

  @Test
  void brauserAvabTrykitudAadressiJaLingi() throws Exception {
    Path leht = Files.writeString(Path.of("target/leht.html"), "<html><body><a href=\"teine.html\">Edasi</a></body></html>");
    Files.writeString(Path.of("target/teine.html"), "<html><body>Teine leht</body></html>");
    Component[] b = new Component[1];
    // Opening the browser blocks while its start page's error dialog is up, so it runs on its own
    // thread and the dialog is disposed from here.
    Thread t = new Thread(() -> { try { b[0] = Abi.ava("Browser"); } catch (Exception e) { } });
    t.start();
    assertEquals("Tõenäoliselt vigane URL", dialoog().getTitle()); // algleht www.ylikool.example ei vasta
    dialoog().dispose();
    t.join(5000);
    JTextField aadress = Abi.leia((Container) b[0], JTextField.class, 0);
    JEditorPane paan = Abi.leia((Container) b[0], JEditorPane.class, 0);
    aadress.setText(leht.toUri().toString());
    tee(aadress::postActionEvent);
    // Up to about 3 s is allowed for the page to load into the pane.
    for (int i = 0; i < 30 && paan.getDocument().getLength() < 5; i++) Thread.sleep(100);
    // The link's screen rectangle is taken at model offset 2 on the event thread. The click lands
    // halfway down that rectangle, on the link text.
    java.util.concurrent.FutureTask<Rectangle> link = new java.util.concurrent.FutureTask<>(() -> paan.modelToView2D(2).getBounds());
    SwingUtilities.invokeAndWait(link);
    Abi.hiir(paan, MouseEvent.MOUSE_CLICKED, link.get().x, link.get().y + link.get().height / 2);
    Abi.oota();
    // Following the link writes the target, resolved against the current page's URL, back into the
    // address field.
    assertEquals(leht.toUri().resolve("teine.html").toString(), aadress.getText());
    aadress.setText("pole aadress");
    tee(aadress::postActionEvent);
    assertEquals("Vigane URL", Abi.leia(dialoog(), JOptionPane.class, 0).getMessage());
    vasta(dialoog(), 0);
  }

  @Test
  void exceliAdapterKopeeribJaKleebibLahtreid() throws Exception {
    JTable t = Abi.leia((Container) Abi.ava("ExceliAdapter"), JTable.class, 0);
    t.changeSelection(0, 0, false, false);
    // Extending from (0,0) to (1,1) selects a 2×2 block.
    t.changeSelection(1, 1, false, true);
    klahv(t, KeyEvent.VK_C);
    Object puhvris = Toolkit.getDefaultToolkit().getSystemClipboard().getData(java.awt.datatransfer.DataFlavor.stringFlavor);
    // The copied block is rows separated by newline, with a newline after the last, and cells
    // separated by tab; the values are the products (row+1)·(column+1).
    assertEquals("1\t2\n2\t4\n", puhvris);
    t.changeSelection(9, 8, false, false);
    klahv(t, KeyEvent.VK_V);
    // Pasting starts at the selected cell and fills to the right; cell (8,8) keeps its product 81.
    assertEquals("1", t.getValueAt(9, 8));
    assertEquals("2", t.getValueAt(9, 9));
    assertEquals("81", t.getValueAt(8, 8));
    SwingUtilities.invokeAndWait(t::clearSelection);
    klahv(t, KeyEvent.VK_V); // kleepimine ilma valitud lahtrita ei tee midagi
    assertEquals("1", t.getValueAt(9, 8));
  }

  static void klahv(JComponent c, int kood) throws Exception {
    // CTRL_DOWN_MASK makes the dispatched key press a Ctrl+C or Ctrl+V shortcut for the table.
    SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, kood, KeyEvent.CHAR_UNDEFINED)));
  }

  @Test
  void klaaspaanPuudutusedJaEdasisaatmine() throws Exception {
    // Each program runs once without arguments and once with a size.
    for (String k : new String[] {"GlassPaneDemo", "GlassPaneDemo 300 200"}) {
      Component a = Abi.ava(k.split(" "));
      JCheckBox ruut = Abi.leia((Container) a, JCheckBox.class, 0);
      MyGlassPane klaas = GlassPaneDemo.myGlassPane;
      SwingUtilities.invokeAndWait(ruut::doClick);
      assertTrue(klaas.isVisible(), k);
      // A release on empty glass pane draws a red mark there and leaves the checkbox as it was.
      Abi.hiir(klaas, MouseEvent.MOUSE_RELEASED, 30, klaas.getHeight() - 20);
      assertTrue(Abi.on(Abi.pilt(klaas), 0xff0000, 30, klaas.getHeight() - 20, 1, 1), k);
      assertTrue(ruut.isSelected(), k);
      // Press and release over the checkbox are forwarded through the glass pane to the checkbox,
      // which deselects it and hides the pane again.
      Point p = SwingUtilities.convertPoint(ruut, 5, 5, klaas);
      Abi.hiir(klaas, MouseEvent.MOUSE_PRESSED, p.x, p.y);
      Abi.hiir(klaas, MouseEvent.MOUSE_RELEASED, p.x, p.y);
      assertFalse(ruut.isSelected() || klaas.isVisible(), k);
      Abi.sulge();
    }
  }

  @Test
  void swingiTabelKorrutustabel() throws Exception {
    for (String k : new String[] {"SwingiTabel", "SwingiTabel 250 250"}) {
      JTable t = Abi.leia((Container) Abi.ava(k.split(" ")), JTable.class, 0);
      // (5,6) holds 6·7 = 42 and (9,9) holds 10·10 = 100. Column 2 is headed "3", one more than
      // its index.
      assertEquals("42", t.getValueAt(5, 6), k);
      assertEquals("100", t.getValueAt(9, 9), k);
      assertEquals("3", t.getColumnName(2), k);
    }
  }

  @Test
  void vaatajaMainJaViganeKlass() throws Exception {
    // Started through main with the class name as argument, the viewer shows a frame titled with
    // that name and containing an instance of it.
    Abi.kaivita("Vaataja", "", "Koridor2");
    Frame f = null;
    for (Window w : Window.getWindows()) if (w.isShowing()) f = (Frame) w;
    assertEquals("Koridor2", f.getTitle());
    assertNotNull(Abi.leia(f, Koridor2.class, 0));
    Abi.sulge();
    Vaataja v = Abi.leia((Container) Abi.ava("Vaataja", "klassinimi=Aeg"), Vaataja.class, 0);
    // With klassinimi=Aeg the content pane stays empty.
    assertEquals(0, v.getContentPane().getComponentCount());
  }
}
