/*
 * Tests the web and mail clients against an in-process Veebiserver that serves stubs/veeb on ports
 * 80 and 3128 for the whole class. Each program runs through Abi.kaivita with the given standard
 * input, and its output is checked with the platform line separator. The mail tests fill in
 * KirjasaatjaRakend's fields, send, and poll the local mailbox of root for a message with a unique
 * subject. A shared polling helper retries a condition for about 10 s before asserting it once
 * more.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Veebi- ja postikliendid: veebiserveri asendaja (pordid 80 ja 3128) käib testi sees, kiri läheb Postfixile.
class VeebTest {
  /**
   * The clients print with println, so expected lines end in the platform separator.
   */
  static final String N = System.lineSeparator();

  static Veebiserver server = new Veebiserver("stubs/veeb");

  @BeforeAll
  static void server() throws Exception {
    // Port 3128 is served too, so the proxy test reaches the same server.
    server.kuula(80);
    server.kuula(3128);
  }

  @AfterAll
  static void peata() throws Exception { server.sulge(); }   // teised testid eeldavad, et port 80 vastust ei anna

  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void httpLugejaSaabVersioonitaPaeringuleAinultSisu() throws Exception {
    String v = Abi.kaivita("HttpLugeja", "");
    assertTrue(v.startsWith("<html><head><title>Kasutaja</title>"), v);
  }

  @Test
  void urlVolinikLoebProxiKaudu() throws Exception {
    try {
      // System properties are shared by the whole JVM, so the proxy settings are cleared even when
      // the assertion fails, keeping later HTTP tests off the proxy.
      assertTrue(Abi.kaivita("URLVolinik", "").contains("Kasutaja kodulehekülg</h1>"));
    } finally {
      System.clearProperty("proxySet");
      System.clearProperty("proxyHost");
      System.clearProperty("proxyPort");
    }
  }

  @Test
  void voog3cSalvestabPildi() throws Exception {
    Abi.kaivita("Voog3c", "");
    byte[] pilt = Files.readAllBytes(Path.of("pilt.gif"));
    // The file is deleted before the comparison, so a failing test still leaves no pilt.gif in the
    // working folder.
    Files.delete(Path.of("pilt.gif"));
    assertArrayEquals(Files.readAllBytes(Path.of("stubs/veeb/plogo.GIF")), pilt);
  }

  @Test
  void urlNetiTrykibOtsinguLeitudLingid() throws Exception {
    // "pilt" is the search word typed on standard input; only the user's page may be listed, not
    // the site root page.
    String v = Abi.kaivita("URLNeti", "pilt" + N);
    assertTrue(v.endsWith(N + "http://localhost/~kasutaja/index.html" + N), v);
    assertFalse(v.contains("http://localhost/index.html"), v);
  }

  @Test
  void readURL2SaabVastuseVormile() throws Exception {
    String v = Abi.kaivita("ReadURL2", "");
    assertTrue(v.contains("<li>Title: any" + N + "<li>Area1: any" + N + "<li>Discipline1: 20" + N), v);
  }

  @Test
  void asona4TrykibTahegaAlgavadSonad() throws Exception {
    String v = Abi.kaivita("Asona4", "http://veeb.example/~kasutaja/" + N + "pil" + N);
    // The input is a page URL followed by the prefix "pil"; the output must end with the prompt
    // and the matching word.
    assertTrue(v.endsWith("Palun täht" + N + "pilt:" + N), v);
  }

  @Test
  void browserNaitabAlguslehteJaSisestatudAadressi() throws Exception {
    Abi.kaivita("Browser", "");
    JFrame raam = null;
    for (Window w : Window.getWindows())
      if (w.isVisible() && w instanceof JFrame && "Brauser".equals(((JFrame) w).getTitle())) raam = (JFrame) w;
    JEditorPane leht = Abi.leia(raam, JEditorPane.class, 0);
    ootaKuni(() -> leht.getText().contains("Avaleht"));
    JTextField aadress = Abi.leia(raam, JTextField.class, 0);
    // The address is set and submitted on the event thread.
    EventQueue.invokeAndWait(() -> {
      aadress.setText("http://veeb.example/~kasutaja/");
      aadress.postActionEvent();
    });
    ootaKuni(() -> leht.getText().contains("Avalehele"));
  }

  @Test
  void kirjasaatjaKiriJuabPostkasti() throws Exception {
    kiri("Tere!");
  }

  @Test
  void kirjasaatjaSaadabPunktigaAlgavadRead() throws Exception {
    String saabunud = kiri(".\n.NET\nKas said?");
    // A lone "." line would end an SMTP message body, so these lines must arrive intact, as they
    // were typed.
    assertTrue(saabunud.contains("\n.\n.NET\nKas said?\n"), saabunud);
  }

  /** Saadab KirjasaatjaRakendiga kirja sisuga sisu root-ile; tagastab postkastist kirja pealkirjast alates. */
  private static String kiri(String sisu) throws Exception {
    KirjasaatjaRakend k = (KirjasaatjaRakend) Abi.majuta("KirjasaatjaRakend");
    // A nanoTime subject keeps older letters in the mailbox from matching.
    String pealkiri = "Proov " + System.nanoTime();
    k.taadress.setText("root" + k.taadress.getText()); // väljal on "@" ja koodibaasi masin
    k.tpealkiri.setText(pealkiri);
    k.tasisu.setText(sisu);
    Abi.saada(new ActionEvent(k.saada, ActionEvent.ACTION_PERFORMED, "saada"));
    Path postkast = Path.of("/var/mail/root");
    String[] kast = {""};
    ootaKuni(() -> {
      try {
        // Any byte decodes under ISO-8859-1. A missing or unreadable mailbox just means "not yet".
        kast[0] = new String(Files.readAllBytes(postkast), StandardCharsets.ISO_8859_1);
        return kast[0].contains("Subject: " + pealkiri);
      } catch (Exception e) { return false; }
    });
    // Returns the letter from its subject line on, dropping earlier mail and headers.
    return kast[0].substring(kast[0].indexOf("Subject: " + pealkiri));
  }

  private static void ootaKuni(BooleanSupplier tingimus) throws Exception {
    // Polls up to 100 × 100 ms, about 10 s, then asserts the condition one last time.
    for (int i = 0; i < 100 && !tingimus.getAsBoolean(); i++) Thread.sleep(100);
    assertTrue(tingimus.getAsBoolean());
  }
}
