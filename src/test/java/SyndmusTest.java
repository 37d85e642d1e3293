/*
 * Opens AWT programs through Abi.ava and feeds them keys, mouse events, button actions and
 * scrollbar changes. Results are checked in fields, in widget text, or in pixels. Pixels come from
 * an offscreen paint (Abi.pilt) or from the screen (Abi.ekraan). Screen checks are wrapped in
 * proovi, which repeats the action and the look a few times so that a late first paint of the
 * window cannot hide the result. Abi.sulge closes the programs after each test.
 */
import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_MOVED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.AdjustmentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// AWT programmid kasutaja sündmustega: hiir, klahvid, nupud, väljad, kerimisribad.
class SyndmusTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  static void klahv(Component c, int kood, int kordi) throws Exception {
    // Each press is dispatched and awaited on the event thread before the next, so the program's
    // state is final when klahv returns.
    for (int i = 0; i < kordi; i++)
      EventQueue.invokeAndWait(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, kood, KeyEvent.CHAR_UNDEFINED)));
  }

  /**
   * Like Supplier<Boolean>, but it may throw checked exceptions from Thread.sleep and screen
   * capture.
   */
  interface Katse { boolean kas() throws Exception; }

  /** Ekraanile joonistatu võib akna esimene joonistus üle värvida: kordab tegevust ja kontrolli. */
  static boolean proovi(Katse k) throws Exception {
    // At most 10 tries with 200 ms between, about 2 s, before giving up.
    for (int i = 0; i < 10; i++, Thread.sleep(200)) if (k.kas()) return true;
    return false;
  }

  @Test
  void aare1LeitakseAlles20PiksliSeest() throws Exception {
    Aare1 a = (Aare1) Abi.ava("Aare1");
    klahv(a, KeyEvent.VK_LEFT, 18);
    klahv(a, KeyEvent.VK_DOWN, 6);
    // After 18 steps left and 6 down, the player is exactly 20 px from the treasure, which is
    // still not enough to reveal it; one more step down draws it.
    assertEquals(20, Aare1.kaugus(a.x, a.y, a.ax, a.ay));
    assertFalse(Abi.on(Abi.pilt(a), 0, 100, 88, 60, 13));
    klahv(a, KeyEvent.VK_DOWN, 1);
    assertTrue(Abi.on(Abi.pilt(a), 0, 100, 88, 60, 13));
    klahv(a, KeyEvent.VK_UP, 1);
    klahv(a, KeyEvent.VK_RIGHT, 2);
    // One step up and two right end the player at (20,130).
    assertEquals(20, a.x);
    assertEquals(130, a.y);
  }

  @Test
  void anonyymsedKlassidMuudavadNupuSildi() throws Exception {
    for (String k : new String[] {"AnonyymneKlass", "AnonyymneKlass2"}) {
      Button b = Abi.leia((Container) Abi.ava(k), Button.class, 0);
      Abi.vajuta(b, "Algus");
      assertEquals("Ots", b.getLabel(), k);
    }
  }

  @Test
  void valikJaLoend() throws Exception {
    Choice c = Abi.leia((Container) Abi.ava("AwtChoice1"), Choice.class, 0);
    c.select("Kollane");
    assertEquals(2, c.getSelectedIndex());
    List l = ((AwtList1) Abi.ava("AwtList1")).list1;
    assertEquals("Roheline", l.getItem(4));
    // The list shows 4 rows and allows only a single selection.
    assertEquals(4, l.getRows());
    assertFalse(l.isMultipleMode());
  }

  @Test
  void graafik5RakendAvabGraafiku() throws Exception {
    Abi.vajuta(((Graafik5Rakend) Abi.ava("Graafik5Rakend")).nupp, "");
    assertTrue(Abi.ava("Graafik5") instanceof Graafik5);
  }

  @Test
  void hiireklahvidVasakJaParem() throws Exception {
    Hiireklahvid h = (Hiireklahvid) Abi.ava("Hiireklahvid");
    Abi.hiir(h, MOUSE_PRESSED, 30, 40);
    // BUTTON3 with popupTrigger set is a right click. Each button draws its mark 5 px left of the
    // click: red at (25,40) for the left press at (30,40), green at (55,70) for the right press.
    Abi.saada(new MouseEvent(h, MOUSE_PRESSED, 0, 0, 60, 70, 1, true, MouseEvent.BUTTON3));
    BufferedImage b = Abi.pilt(h);
    assertTrue(Abi.on(b, 0xff0000, 25, 40, 1, 1));
    assertTrue(Abi.on(b, 0x00ff00, 55, 70, 1, 1));
  }

  @Test
  void hypikmenyyKuuValik() throws Exception {
    Hypikmenyy h = (Hypikmenyy) Abi.ava("Hypikmenyy");
    Abi.hiir(h, MOUSE_PRESSED, 20, 60);
    MenuItem m = h.pm.getItem(1);
    // Choosing the menu's second item writes the month into the text area.
    Abi.vajuta(m, m.getActionCommand());
    assertEquals("Veebruar", h.ta.getText());
  }

  @Test
  void jooned1Kuni3HiiregaJoon() throws Exception {
    for (String k : new String[] {"Jooned1", "Jooned2", "Jooned3"}) {
      Component j = Abi.ava(k);
      Abi.hiir(j, MOUSE_PRESSED, 10, 10);
      // Jooned2 and Jooned3 get a drag between press and release; Jooned1 does not.
      if (j instanceof Jooned2 || j instanceof Jooned3) Abi.hiir(j, MOUSE_DRAGGED, 50, 20);
      Abi.hiir(j, MOUSE_RELEASED, 100, 50);
      // (55,30) is the midpoint of the line from (10,10) to (100,50); a 1×3 strip starting at y=29
      // allows for rounding.
      assertTrue(Abi.on(Abi.pilt(j), 0, 55, 29, 1, 3), k);
    }
  }

  @Test
  void jooned3KollaneHiireLahedal() throws Exception {
    Jooned3 j = (Jooned3) Abi.ava("Jooned3");
    Abi.hiir(j, MOUSE_PRESSED, 10, 100);
    Abi.hiir(j, MOUSE_RELEASED, 200, 100);
    assertTrue(proovi(() -> {
      // Hovering 5 px above a horizontal line lights it yellow, while 15 px away does not.
      Abi.hiir(j, MOUSE_MOVED, 50, 105);
      return Abi.on(Abi.ekraan(j), 0xffff00, 100, 100, 1, 1);
    }));
    Abi.hiir(j, MOUSE_MOVED, 50, 115);
    assertFalse(Abi.on(Abi.ekraan(j), 0xffff00, 100, 100, 1, 1));
    // (5,9) lies 5 from the vertical segment (0,0)-(0,10); (1,3) lies 3 from the horizontal
    // segment (0,0)-(10,0).
    assertEquals(5, Jooned3.punktiKaugusJoonest(5, 9, 0, 0, 0, 10));
    assertEquals(3, Jooned3.punktiKaugusJoonest(1, 3, 0, 0, 10, 0));
  }

  @Test
  void kerimisribadJoonistavadUuesti() throws Exception {
    Koridor4 k = (Koridor4) Abi.ava("Koridor4");
    k.sb.setValue(100);
    // AWT's Scrollbar.setValue fires no AdjustmentEvent, so the event is sent by hand to make the
    // listener redraw.
    Abi.saada(new AdjustmentEvent(k.sb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 100));
    assertTrue(Abi.on(Abi.pilt(k), 0, 120, 150, 1, 1));
    Nurgarakend2 n = (Nurgarakend2) Abi.ava("Nurgarakend2");
    n.sb.setValue(4);
    Abi.saada(new AdjustmentEvent(n.sb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 4));
    // r is a third of the panel's smaller side. The dark pixels are looked for in a 3×3 box ending
    // r/2 right of and below the centre.
    int r = Math.min(n.ng.getWidth(), n.ng.getHeight()) / 3;
    assertTrue(Abi.on(Abi.pilt(n.ng), 0, n.ng.getWidth() / 2 + r / 2 - 1, n.ng.getHeight() / 2 + r / 2 - 1, 3, 3));
  }

  @Test
  void liigu1Ja2Lohistamine() throws Exception {
    Component l = Abi.ava("Liigu1");
    assertTrue(proovi(() -> {
      Abi.hiir(l, MOUSE_DRAGGED, 50, 50);
      return Abi.on(Abi.ekraan(l), 0, 44, 48, 3, 5);
    }));
    Liigu2 l2 = (Liigu2) Abi.ava("Liigu2");
    Abi.hiir(l2, MOUSE_DRAGGED, 80, 80);
    Abi.hiir(l2, MOUSE_RELEASED, 50, 50);
    BufferedImage b = Abi.pilt(l2);
    assertTrue(Abi.on(b, 0, 44, 48, 3, 5));
    // Liigu2 draws at the release point (50,50) and leaves nothing at the drag point (80,80).
    assertFalse(Abi.on(b, 0, 74, 78, 3, 5));
  }

  @Test
  void malupuhverLoikabKopeeribKleebib() throws Exception {
    Malupuhver m = (Malupuhver) Abi.ava("Malupuhver");
    Menu menyy = m.getMenuBar().getMenu(0);
    // Menu items 1, 3 and 2 in that order empty the field and leave "Tervist" in the area; then
    // items 0 and 2 move "Kala" from the field to the area.
    for (int i : new int[] {1, 3, 2}) Abi.vajuta(menyy.getItem(i), menyy.getItem(i).getActionCommand());
    assertEquals("", m.textField.getText());
    assertEquals("Tervist", m.textArea.getText());
    m.textField.setText("Kala");
    for (int i : new int[] {0, 2}) Abi.vajuta(menyy.getItem(i), menyy.getItem(i).getActionCommand());
    assertEquals("", m.textField.getText());
    assertEquals("Kala", m.textArea.getText());
    assertTrue(((MalupuhvriRakend) Abi.ava("MalupuhvriRakend")).f.isShowing());
  }

  @Test
  void nupublokeerimine() throws Exception {
    Nupublokeerimine n = (Nupublokeerimine) Abi.ava("Nupublokeerimine");
    Abi.vajuta(n.nupp1, "");
    // The first button disables itself, and only the second enables it again.
    assertFalse(n.nupp1.isEnabled());
    Abi.vajuta(n.nupp2, "");
    assertTrue(n.nupp1.isEnabled());
  }

  @Test
  void pildiloomine2Ja3HiirePaigas() throws Exception {
    Component p = Abi.ava("Pildiloomine2");
    Abi.hiir(p, MOUSE_PRESSED, 50, 40);
    assertTrue(Abi.on(Abi.pilt(p), 0xff00c8, 50, 40, 1, 1));
    p = Abi.ava("Pildiloomine3");
    Abi.hiir(p, MOUSE_PRESSED, 50, 40);
    assertTrue(Abi.on(Abi.pilt(p), 0x7d00c8, 50, 40, 1, 1));
  }

  @Test
  void ruutJaTekst2paintArvustVaaljal() throws Exception {
    for (String k : new String[] {"Ruut", "Tekst2paint"}) {
      Container r = (Container) Abi.ava(k);
      TextField tf = Abi.leia(r, TextField.class, 0);
      // Spaces around the number are accepted.
      tf.setText(" 50 ");
      Abi.vajuta(tf, "");
      BufferedImage b = Abi.pilt(r);
      assertTrue(Abi.on(b, 0, 60, 75, 1, 1), k);
      // A 50 px square drawn from the applet's start point covers (60,75) but not (110,75).
      assertFalse(Abi.on(b, 0, 110, 75, 1, 1), k);
      tf.setText("viis");
      // Non-numeric text makes actionPerformed throw before anything is redrawn, so the earlier
      // square stays. The listener must not read its event, because it gets null.
      assertThrows(NumberFormatException.class, () -> ((java.awt.event.ActionListener) r).actionPerformed(null));
      assertTrue(Abi.on(Abi.pilt(r), 0, 60, 75, 1, 1), k);
    }
  }

  @ParameterizedTest
  @CsvSource({"Tekst2, 50", "Tekst2a, 50", "Tekst2b, 50", "Tekst2c, 70"})
  void tekst2RuutEkraanile(String k, int y) throws Exception {
    Container t = (Container) Abi.ava(k);
    Abi.leia(t, TextField.class, 0).setText(" 30 ");
    assertTrue(proovi(() -> {
      Abi.vajuta(Abi.leia(t, Button.class, 0), "");
      BufferedImage b = Abi.ekraan(t);
      // With size 30, (40, y+10) must be black and (60, y+10) white.
      return Abi.on(b, 0, 40, y + 10, 1, 1) && Abi.on(b, 0xffffff, 60, y + 10, 1, 1);
    }));
    Abi.leia(t, TextField.class, 0).setText("x");
    assertThrows(NumberFormatException.class, () -> ((java.awt.event.ActionListener) t).actionPerformed(null));
  }

  @Test
  void sisemiseKlassigaRakendRuutHiirega() throws Exception {
    Component s = Abi.ava("SisemiseKlassigaRakend");
    assertTrue(proovi(() -> {
      Abi.hiir(s, MOUSE_PRESSED, 50, 50);
      return Abi.on(Abi.ekraan(s), 0, 50, 55, 1, 1);
    }));
  }

  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "Soned1|Tere|Tere", "Soned2|hai|3", "Soned2|kala|4 Sõnaks oli \"kala\"",
    "Soned3|Õun|Sõnas õun leiti 2 täishäälikut.", "Soned4|AEG|Sõnas aeg leiti 2 täishäälikut."})
  void sonedTeisesVaaljas(String k, String sisse, String valja) throws Exception {
    Container s = (Container) Abi.ava(k);
    TextField tf = Abi.leia(s, TextField.class, 0);
    tf.setText(sisse);
    Abi.vajuta(tf, sisse);
    assertEquals(valja, Abi.leia(s, TextField.class, 1).getText());
  }

  @Test
  void tekstilugejaNaitabFaili() throws Exception {
    Tekstilugeja t = (Tekstilugeja) Abi.ava("Tekstilugeja", "failinimi=README.md");
    assertTrue(t.ta.getText().startsWith("# Java näited\n"));
    Abi.sulge();
    t = (Tekstilugeja) Abi.ava("Tekstilugeja", "failinimi=puudub.txt");
    // A missing file shows an error text beginning with its file: URL instead of the contents.
    assertTrue(t.ta.getText().startsWith("Probleem ühendusega: file:"), t.ta.getText());
  }

  @Test
  void tekstivali1JoonistabValjaTeksti() throws Exception {
    Tekstivali1 t = (Tekstivali1) Abi.ava("Tekstivali1");
    assertTrue(Abi.on(Abi.pilt(t), 0, 100, 90, 50, 12));
    t.tekst1.setText("");
    Abi.vajuta(t.tekst1, "");
    // Empty text plus Enter clears the area where the text had been drawn.
    assertFalse(Abi.on(Abi.pilt(t), 0, 100, 90, 50, 12));
  }

  @Test
  void tilgadJatavadValgeJalje() throws Exception {
    for (String k : new String[] {"Tilk", "Tilk2", "Tilk3"}) {
      Component t = Abi.ava(k);
      assertTrue(proovi(() -> {
        // A press at (50,230) drops a drop; after 500 ms a white trail should appear in the 10×10
        // area starting 10 px lower.
        Abi.hiir(t, MOUSE_PRESSED, 50, 230);
        Thread.sleep(500);
        return Abi.on(Abi.ekraan(t), 0xffffff, 50, 240, 10, 10);
      }), k);
    }
  }
}
