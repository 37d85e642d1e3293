/*
 * Layout programs are opened through Abi.ava, and the bounds of their buttons and other components
 * are compared with the geometry each layout should produce. Some tests also drag or click, using
 * a Robot or injected mouse events. The helper nupp keeps the last opened container and its size
 * in a, w and h. A call with a null name therefore measures the same program again and must follow
 * a call that named one. One loop closes each program itself, and the other tests rely on the
 * @AfterEach close.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import javax.swing.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Paigutushaldurid: kuhu programmi komponendid aknas jäävad; paneelid, mida kasutaja ümber seab.
class PaigutusTest {
  Container a;
  int w, h;

  @AfterEach
  void sulge() { Abi.sulge(); }

  /**
   * A non-null name opens a program and records its size, while null reuses a. n is the button
   * index passed to Abi.leia.
   */
  Rectangle nupp(String k, int n) throws Exception {
    if (k != null) {
      a = (Container) Abi.ava(k);
      w = a.getWidth();
      h = a.getHeight();
    }
    return Abi.leia(a, Button.class, n).getBounds();
  }

  @Test
  void gridBag() throws Exception {
    Rectangle b = nupp("GridBag1", 0);
    // GridBag1 centres its button, so equal margins give w = 2x + width, within 1 px.
    assertEquals(w, 2 * b.x + b.width, 1);
    assertEquals(h, 2 * b.y + b.height, 1);
    assertEquals(new Rectangle(0, 0, w, h), nupp("GridBag2", 0));
    // x 10 with width w - 30 leaves a 20 px right margin, and y 5 with height h - 20 leaves 15 px
    // below.
    assertEquals(new Rectangle(10, 5, w - 30, h - 20), nupp("GridBag3", 0));
    b = nupp("GridBag4", 0);
    Rectangle b2 = nupp(null, 1);
    // The first button starts at x 0 and the second ends at w. The first button's width beyond its
    // preferred width must be twice the second's extra width, within 2 px.
    int eelis = Abi.leia(a, Button.class, 0).getPreferredSize().width;
    assertEquals(0, b.x);
    assertEquals(w, b2.x + b2.width, 1);
    assertEquals(b.width - eelis, 2 * (b2.width - Abi.leia(a, Button.class, 1).getPreferredSize().width), 2);
  }

  @Test
  void voogPaigutused() throws Exception {
    Rectangle b = nupp("Lihtpaigutus", 0), b3 = nupp(null, 2);
    // Buttons 0 and 2 share a row, and the left gap equals the right gap, so the row is centred.
    assertEquals(b.y, b3.y);
    assertEquals(b.x, w - b3.x - b3.width, 1);
    assertEquals(5, nupp("Paigutus7", 0).x);
    b = nupp("Paigutus8", 1);
    // In Paigutus8, button 2 starts where button 1 ends and ends at the right edge w, and button 1
    // sits at y 0.
    assertEquals(b.x + b.width, nupp(null, 2).x);
    assertEquals(new Point(w, 0), new Point(nupp(null, 2).x + nupp(null, 2).width, b.y));
    b = nupp("Paigutus8a", 1);
    // Paigutus8a keeps the same arrangement with a 20 px gap between the buttons and 20 px from
    // the right edge.
    assertEquals(b.x + b.width + 20, nupp(null, 2).x);
    assertEquals(w - 20, nupp(null, 2).x + nupp(null, 2).width);
    Button yks = Abi.leia((Container) Abi.ava("ParemaltVasakule"), Button.class, 0);
    // The button must lie to the right of the text field in their shared container.
    assertTrue(yks.getX() > Abi.leia(yks.getParent(), TextField.class, 0).getX());
  }

  @Test
  void piiridJaNullPaigutus() throws Exception {
    // Exact bounds are expected here; for example, button 1 must sit at (130, 100) with a size of
    // 60 by 60.
    assertEquals(new Rectangle(40, 60, 50, 50), nupp("Paigutus9", 0));
    assertEquals(new Rectangle(130, 100, 60, 60), nupp(null, 1));
    // Button 0 spans the full width at y 0, and buttons 1 and 2 touch the bottom and right edges.
    // Buttons 3 and 4 sit side by side starting at x 0.
    assertEquals(new Rectangle(0, 0, w, nupp("Paigutus1", 0).height), nupp(null, 0));
    assertEquals(h, nupp(null, 1).y + nupp(null, 1).height);
    assertEquals(w, nupp(null, 2).x + nupp(null, 2).width);
    assertEquals(0, nupp(null, 3).x);
    assertEquals(nupp(null, 3).width, nupp(null, 4).x);
    for (String k : new String[] {"Paigutus5", "Paneelpaigutus"}) {
      int korgus = nupp(k, 0).height;
      // Button 1 fills the right half: for w = 301, x is 150 and the width 151, while button 0
      // gets about w / 2.
      assertEquals(new Rectangle(w / 2, 0, w - w / 2, korgus), nupp(null, 1), k);
      assertEquals(w / 2, nupp(null, 0).width, 1, k);
    }
  }

  @Test
  void paneelidKerimineLoend() throws Exception {
    Paigutus p = (Paigutus) Abi.ava("Paigutus");
    assertEquals("10000", p.l.getItem(99));
    assertEquals("2", p.c.getItem(1));
    // The button found at index 31 must carry the label "30".
    Rectangle b30 = Abi.leia(p, Button.class, 31).getBounds(), p3 = Abi.leia(p, Button.class, 31).getParent().getBounds();
    assertEquals("30", Abi.leia(p, Button.class, 31).getLabel());
    // Its bottom-right corner must reach its parent's width and height within 3 px.
    assertEquals(p3.width, b30.x + b30.width, 3);
    assertEquals(p3.height, b30.y + b30.height, 3);
    assertEquals(p.getWidth() / 2, p.b.getWidth(), 1);
    Container k = Abi.leia((Container) Abi.ava("Paigutus10"), ScrollPane.class, 0);
    assertEquals(new Point(0, 0), k.getLocation());
    assertEquals("Nupp 99", Abi.leia(k, Button.class, 99).getLabel());
    // The scroll pane's child must be taller than the pane itself, so the content has to scroll.
    assertTrue(k.getComponent(0).getHeight() > k.getHeight());
  }

  @Test
  void jaotuspaneelLohistatavaPiiriga() throws Exception {
    for (String k : new String[] {"Jaotuspaneel", "JaotuspaneeliRakend"}) {
      JSplitPane s = Abi.leia((Container) Abi.ava(k), JSplitPane.class, 0);
      Component piir = ((javax.swing.plaf.basic.BasicSplitPaneUI) s.getUI()).getDivider();
      // The divider starts at y0. The drag goes from 4 px to 42 px below its top, so the divider
      // must move 38 px, and the middle move supplies an intermediate drag event.
      int y0 = piir.getY();
      Point p = piir.getLocationOnScreen();
      Robot r = new Robot();
      r.setAutoDelay(50);
      r.mouseMove(p.x + 60, p.y + 4);
      r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      r.mouseMove(p.x + 60, p.y + 20);
      r.mouseMove(p.x + 60, p.y + 42);
      r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      r.waitForIdle();
      assertEquals(y0 + 38, piir.getY(), 1, k);
      // The top component's height must follow the divider's new y.
      assertEquals(piir.getY(), s.getTopComponent().getHeight(), 1, k);
      JToggleButton alumine = (JToggleButton) s.getBottomComponent();
      SwingUtilities.invokeAndWait(alumine::doClick);
      assertTrue(alumine.isSelected(), k);
      // Both programs are opened within one test, so each is closed before the next one opens.
      Abi.sulge();
    }
  }

  @Test
  void valikupaneelSakkHiirega() throws Exception {
    for (String k : new String[] {"Valikupaneel", "Valikupaneel 200 200"}) {
      JTabbedPane t = Abi.leia((Container) Abi.ava(k.split(" ")), JTabbedPane.class, 0);
      // Tab 1's bounds come from the UI delegate, and a press 5 px inside them must select that
      // tab without a Robot.
      Rectangle sakk = t.getUI().getTabBounds(t, 1);
      Abi.hiir(t, MouseEvent.MOUSE_PRESSED, sakk.x + 5, sakk.y + 5);
      assertEquals("Suur silt", ((JLabel) t.getSelectedComponent()).getText(), k);
      assertTrue(t.getSelectedComponent().isShowing());
    }
  }

  @Test
  void siseraamidTöölaual() throws Exception {
    for (String k : new String[] {"SiseraamigaRaam", "SiseraamigaRaam 300 300"}) {
      JDesktopPane t = Abi.leia((Container) Abi.ava(k.split(" ")), JDesktopPane.class, 0);
      JInternalFrame[] r = t.getAllFrames();
      // The frames are told apart by title rather than by their position in the array.
      JInternalFrame esimene = r[0].getTitle().equals("Esimene") ? r[0] : r[1], teine = r[0] == esimene ? r[1] : r[0];
      assertEquals(new Rectangle(10, 80, 200, 100), esimene.getBounds(), k);
      assertEquals(new Rectangle(120, 50, 150, 150), teine.getBounds(), k);
      assertTrue(teine.isClosable() && !esimene.isClosable(), k);
      // A press on the second frame's first content component must select that frame.
      Abi.hiir(teine.getContentPane().getComponent(0), MouseEvent.MOUSE_PRESSED, 20, 20);
      assertTrue(teine.isSelected(), k);
    }
  }
}
