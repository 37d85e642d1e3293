/*
 * Tests drive the chat and whiteboard clients against a Vestlusserver that each test starts on
 * port 3001 and then closes. They fill fields, press buttons or send mouse events, then poll until
 * the text areas or board stores hold the expected lines. Shapes drawn on one GrKlient3's shared
 * board must reach the other client's shared board without reaching its own board or chat. The
 * Tahvel3 tests also read screen pixels to confirm that the stored shape was really painted.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Vestlus- ja tahvlikliendid Vestlusserveri kaudu (vestlus.example ja server.example on see masin); Tahvel3.
class TahvelTest {
  Vestlusserver server;

  /**
   * A fresh server per test on port 3001, the port the clients connect to, so that no chat text
   * carries over between tests.
   */
  @BeforeEach
  void kaivita() throws Exception { server = new Vestlusserver(3001); }

  @AfterEach
  void sulge() throws Exception {
    Abi.sulge();
    server.sulge();
  }

  /**
   * Builds a mouse event at component coordinates (x, y) with time 0, no modifiers, click count 1
   * and no popup trigger, and dispatches it through Abi.saada.
   */
  static void hiir(Component k, int tyyp, int x, int y) throws Exception {
    Abi.saada(new MouseEvent(k, tyyp, 0, 0, x, y, 1, false));
  }

  @Test
  void grKlient1JaGrKlient1aVestlevad() throws Exception {
    Abi.kaivita("GrKlient1a", "");   // main ühendub ise
    GrKlient1a juku = Abi.rakendid(GrKlient1a.class).get(0);
    juku.tfKasutajanimi.setText("Juku");
    // Name, password and message all go through the same field and button, yet the assertion below
    // expects only "Juku: Tere" in the area, so the login lines must not be echoed.
    for (String rida : new String[] {"Juku", "parool", "Tere"}) {
      juku.tf1.setText(rida);
      Abi.vajuta(juku.sisesta, "");
    }
    assertTrue(Abi.ootaKuni(() -> juku.ta1.getText().equals("Juku: Tere\n")), juku.ta1.getText());

    Abi.kaivita("GrKlient1", "");
    GrKlient1 mari = Abi.rakendid(GrKlient1.class).get(0);
    // Mari presses nupp1 before typing and sends each line with Enter on tf1. Juku must then see
    // her line without a name prefix, while she sees his with "Juku: ".
    Abi.vajuta(mari.nupp1, "");
    for (String rida : new String[] {"Mari", "parool", "Tere, Juku"}) {
      mari.tf1.setText(rida);
      Abi.vajuta(mari.tf1, "");
    }
    assertTrue(Abi.ootaKuni(() -> juku.ta1.getText().equals("Juku: Tere\nTere, Juku\n")), juku.ta1.getText());
    juku.tf1.setText("Kuidas läheb?");
    Abi.vajuta(juku.sisesta, "");
    assertTrue(Abi.ootaKuni(() -> mari.ta1.getText().equals("Tere, Juku\nJuku: Kuidas läheb?\n")),
        mari.ta1.getText());
  }

  @Test
  void grKlient1Ja1aUhenduseta() throws Exception {
    server.sulge();   // GrKlient1a ei saa ühendust
    Abi.kaivita("GrKlient1", "");
    Abi.kaivita("GrKlient1a", "");
    GrKlient1 mari = Abi.rakendid(GrKlient1.class).get(0);
    GrKlient1a juku = Abi.rakendid(GrKlient1a.class).get(0);
    mari.tf1.setText("Mari");
    juku.tf1.setText("Tere");
    EventQueue.invokeAndWait(() -> {   // Enter enne Ühenda vajutust ja Sisesta; erind jõuaks testi
      mari.actionPerformed(new ActionEvent(mari.tf1, ActionEvent.ACTION_PERFORMED, ""));
      juku.actionPerformed(new ActionEvent(juku.sisesta, ActionEvent.ACTION_PERFORMED, ""));
    });
    // Both fields still hold their text, so neither handler sent or cleared anything while it had
    // no connection.
    assertEquals("Mari", mari.tf1.getText());
    assertEquals("Tere", juku.tf1.getText());
  }

  @Test
  void grKlient3KujundUhiselTahvlilJouabTeiseni() throws Exception {
    Abi.kaivita("GrKlient3", "");
    Abi.kaivita("GrKlient3", "");
    List<GrKlient3> k = Abi.rakendid(GrKlient3.class);
    // Each client logs in and then sends a line made unique by its hash code. The test waits for
    // that line before moving on, so client a's line is sent before client b's.
    for (GrKlient3 g : k) {
      g.tf1.setText("nimi");
      Abi.vajuta(g.nupp1, "");
      g.tf1.setText("Siin " + g.hashCode());
      Abi.vajuta(g.tf1, "");
      assertTrue(Abi.ootaKuni(() -> g.ta1.getText().endsWith("Siin " + g.hashCode() + "\n")), g.ta1.getText());
    }
    GrKlient3 a = k.get(0), b = k.get(1);
    String molemad = "Siin " + a.hashCode() + "\nSiin " + b.hashCode() + "\n";
    // Both lines must appear in a's area, in that order.
    assertTrue(Abi.ootaKuni(() -> a.ta1.getText().equals(molemad)), a.ta1.getText());

    a.tahvel.kujundivalik.select("Ristkülik");
    hiir(a.tahvel, MouseEvent.MOUSE_PRESSED, 10, 20);
    hiir(a.tahvel, MouseEvent.MOUSE_RELEASED, 40, 60);
    // Press at (10, 20) and release at (40, 60) give ".pr 10 20 30 40": the corner, then width
    // 40-10=30 and height 60-20=40.
    assertTrue(Abi.ootaKuni(() -> b.tahvel.hoidlaKoopia().equals(List.of(".pr 10 20 30 40"))));
    assertTrue(Abi.ootaKuni(() -> a.tahvel.hoidlaKoopia().equals(List.of(".pr 10 20 30 40"))));
    // The shape must not leak into b's own board or into its chat text.
    assertTrue(b.tahvelOma.hoidlaKoopia().isEmpty() && b.ta1.getText().indexOf(".p") < 0);
  }

  /** Tahvel3 oma main-ist, kujundiks valitud kujund. */
  static Tahvel3 tahvel3(String kujund) throws Exception {
    // Started through its own main, so the test finds the frame afterwards with Abi.rakendid.
    Tahvel3.main(new String[0]);
    Tahvel3 t = Abi.rakendid(Tahvel3.class).get(0);
    t.kujundivalik.select(kujund);
    return t;
  }

  @Test
  void tahvel3VabakaejoonTulebJuppidenaJaJoonistub() throws Exception {
    Tahvel3 t = tahvel3("Vabakäejoon");
    hiir(t, MouseEvent.MOUSE_PRESSED, 10, 100);
    hiir(t, MouseEvent.MOUSE_DRAGGED, 50, 120);
    hiir(t, MouseEvent.MOUSE_DRAGGED, 90, 120);
    hiir(t, MouseEvent.MOUSE_RELEASED, 90, 120);
    // Each drag or release after the press stores a segment from the previous point. The release
    // at the last drag point therefore adds a zero-length piece, 90 120 90 120.
    assertEquals(List.of(".pj 10 100 50 120", ".pj 50 120 90 120", ".pj 90 120 90 120"), t.hoidlaKoopia());
    Point p = t.getLocationOnScreen();
    Robot r = new Robot();
    // The second segment runs along y=120 from x=50 to 90, so the pixel at (70, 120) is on it
    // while (70, 110) is background; both offsets are taken from the component's screen position.
    assertNotEquals(r.getPixelColor(p.x + 70, p.y + 110), r.getPixelColor(p.x + 70, p.y + 120));
  }

  @Test
  void tahvel3YlesVasakuleVeetudRistkylikJoonistub() throws Exception {
    Tahvel3 t = tahvel3("Ristkülik");
    hiir(t, MouseEvent.MOUSE_PRESSED, 90, 160);
    hiir(t, MouseEvent.MOUSE_RELEASED, 30, 100);
    // Dragging up and left from (90, 160) to (30, 100) is normalised to the top-left corner (30,
    // 100), with width 60 and height 60.
    assertEquals(List.of(".pr 30 100 60 60"), t.hoidlaKoopia());
    assertTrue(Abi.on(Abi.ekraan(t), 0, 40, 99, 40, 3));   // ülemine serv
  }
}
