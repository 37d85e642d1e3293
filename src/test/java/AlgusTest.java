/*
 * Runs console programs with Abi.kaivita and compares what they print with exact expected text.
 * Window tests go through the AWT event queue: Abi.saada posts an event as a user would and waits
 * until it has been handled, and Abi.majuta hosts an applet the way the applet viewer does. After
 * each test every window is closed, so the next test finds only its own windows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.List;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Programmid, mille main tehti avalikuks, ja aplett rakendivaatajas.
class AlgusTest {
  /**
   * println ends lines with the platform separator, so expected output is joined with this value
   * and not with a bare newline.
   */
  static final String N = System.lineSeparator();

  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void tsyklidTervitavadViisKorda() throws Exception {
    String viis = ("Tere" + N).repeat(5);
    assertEquals(viis, Abi.kaivita("TsykkelFor", ""));
    assertEquals(viis, Abi.kaivita("TsykkelWhile", ""));
    assertEquals(viis, Abi.kaivita("TsykkelDoWhile", ""));
    assertEquals("Tere" + N, Abi.kaivita("Tervitus", ""));
  }

  @Test
  void algvaartustused() throws Exception {
    assertEquals("49" + N, Abi.kaivita("Algvaartustus1", ""));
    assertEquals("49" + N, Abi.kaivita("Algvaartustus2", ""));
    assertEquals("init" + N + "konstruktor" + N + "11" + N, Abi.kaivita("Algvaartustus3", ""));
  }

  @Test
  void valikud() throws Exception {
    assertEquals("Tulemus: paras" + N, Abi.kaivita("ValikCase", ""));
    // Strings after the input argument become main's args, so "7", "8" and "3" each select a
    // different branch.
    assertEquals("Tulemus: liiga noor" + N, Abi.kaivita("ValikCase2", "", "7"));
    assertEquals("Tulemus: noor" + N, Abi.kaivita("ValikCase2", "", "8"));
    assertEquals("Tulemus: tundmatu vanus" + N, Abi.kaivita("ValikCase2", "", "3"));
    assertEquals("Mari on noorem kui Juku" + N, Abi.kaivita("ValikIf", ""));
    assertEquals("Mari on noorem kui Juku" + N, Abi.kaivita("ValikIf2", ""));
    assertEquals("Mari on Juku vanune või noorem" + N, Abi.kaivita("ValikIf3", ""));
    assertEquals("Mari on noorem kui Juku" + N, Abi.kaivita("ValikIf4", ""));
    for (String k : new String[] {"ValikIf5", "ValikIf6", "ValikIf7"})
      assertEquals("Tingimus on tõene" + N, Abi.kaivita(k, ""), k);
  }

  @Test
  void akenSulgubOkNupust() throws Exception {
    Abi.kaivita("Aken", "");
    Window aken = null;
    for (Window w : Window.getWindows())
      if (w.isVisible() && Color.yellow.equals(w.getBackground())) aken = w;
    Button ok = Abi.leia(aken, Button.class, 0);
    assertEquals("OK", ok.getLabel());
    Abi.saada(new MouseEvent(ok, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    // The press is expected to end the program with exit code 0, which Abi's security manager
    // records instead of stopping the JVM.
    assertEquals(0, Abi.valjumiseKood);
  }

  @Test
  void awtList2NaitabValitud() throws Exception {
    AwtList2 a = (AwtList2) Abi.majuta("AwtList2");
    List l = Abi.leia(a, List.class, 0);
    assertEquals("Valge", l.getItem(0));
    l.select(1);
    l.select(3);
    Button kysi = Abi.leia(a, Button.class, 0);
    Abi.saada(new ActionEvent(kysi, ActionEvent.ACTION_PERFORMED, "Küsi"));
    assertEquals("Sinine\nKollane\n", Abi.leia(a, TextArea.class, 0).getText());
    assertTrue(a.isShowing());
  }
}
