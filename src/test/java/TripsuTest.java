/*
 * Tests the tic-tac-toe client against an in-process Tripsuserver on port 3001, and the project's
 * Teade1–Teade3 servers over raw sockets. Client tests start two Tripsuklient programs, order them
 * as X and O by the mark each receives, and press board buttons only once they are enabled. Teade
 * servers run in a child JVM started at most once per test; the test connects with retries and
 * talks their name-question protocol. Cleanup closes the clients, then the server, then the child
 * process.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Tripsuklient Tripsuserveri kaudu; projekti oma serverid Teade1, Teade2, Teade3 (port 3001).
class TripsuTest {
  Tripsuserver server;
  Process teade;

  @AfterEach
  void sulge() throws Exception {
    Abi.sulge();
    // A test may run without a server or a child process, so either can be null here.
    if (server != null) server.sulge();
    if (teade != null) {
      teade.destroy();
      // Waits for the child JVM to exit, so the next test does not start while it is still
      // running.
      teade.waitFor();
    }
  }

  /** Kaks Tripsuklienti nagu `run Tripsuklient localhost`; tagastab [X, O]. */
  Tripsupaneel[] mangijad() throws Exception {
    Abi.kaivita("Tripsuklient", "", "localhost");
    Abi.kaivita("Tripsuklient", "", "localhost");
    List<Tripsupaneel> p = Abi.rakendid(Tripsupaneel.class);
    assertTrue(Abi.ootaKuni(() -> p.get(0).omanimi != null && p.get(1).omanimi != null));
    // The server makes whichever client connected first X, and that order is not known, so the
    // returned pair is sorted by the mark each client was given.
    int x = p.get(0).omanimi.equals("X") ? 0 : 1;
    return new Tripsupaneel[] {p.get(x), p.get(1 - x)};
  }

  /** Vajutab nuppu, kui see on lubatud (laud lülitub sisse vastase käigu järel). */
  static void vajuta(Tripsupaneel t, int i) throws Exception {
    // On failure the message shows the player, the button and that client's message log.
    assertTrue(Abi.ootaKuni(() -> t.nupp[i].isEnabled()), t.omanimi + " " + i + "\n" + t.suhtlus.getText());
    Abi.vajuta(t.nupp[i], "");
  }

  @Test
  void kaksKlientiMangivadVoiduni() throws Exception {
    server = new Tripsuserver(3001);
    Tripsupaneel[] p = mangijad();
    int[] kaigud = {0, 3, 1, 4, 2};
    // Moves alternate X, O, X, O, X on squares 0, 3, 1, 4, 2, so X fills the top row 0-1-2 on its
    // third move.
    for (int j = 0; j < kaigud.length; j++) vajuta(p[j % 2], kaigud[j]);
    for (Tripsupaneel t : p) {
      assertTrue(Abi.ootaKuni(() -> t.nupp[9].getLabel().equals("Start")), t.suhtlus.getText());
      assertTrue(t.suhtlus.getText().endsWith(".kaikO4\n.kaikX2\nX võitis\n.ots\n"), t.suhtlus.getText());
      // Each label is expected as the mark with a space on both sides, and button 9 turns back to
      // "Start" when the game ends.
      assertEquals(" X  X  X  O  O ", t.nupp[0].getLabel() + t.nupp[1].getLabel() + t.nupp[2].getLabel()
          + t.nupp[3].getLabel() + t.nupp[4].getLabel());
    }
  }

  @Test
  void stoppLopetabMangJaStartAlustabUue() throws Exception {
    server = new Tripsuserver(3001);
    Tripsupaneel[] p = mangijad();
    // Button 9 is Start/Stopp; X pressing it ends the game for both players.
    vajuta(p[0], 9);   // X: Stopp
    for (Tripsupaneel t : p)
      assertTrue(Abi.ootaKuni(() -> t.nupp[9].getLabel().equals("Start") && t.suhtlus.getText().endsWith("X lahkus\n.ots\n")),
          t.suhtlus.getText());
    vajuta(p[1], 9);   // Start: O ühendub uuesti esimesena ja on nüüd X
    vajuta(p[0], 9);
    assertTrue(Abi.ootaKuni(() -> p[1].nupp[4].isEnabled() && "O".equals(p[0].omanimi)));
    // After the restart p[1]'s log holds only the new game's lines, so the log is cleared on
    // reconnect.
    assertEquals(".margiksX\n.kaikO-\n", p[1].suhtlus.getText());
    assertEquals("Stopp", p[0].nupp[9].getLabel());
  }

  @Test
  void startIlmaServeritaLasebUuestiProovida() throws Exception {
    Abi.kaivita("Tripsuklient", "", "localhost");   // serverit pole
    Tripsupaneel t = Abi.rakendid(Tripsupaneel.class).get(0);
    // Start fails without a server, and the button must come back enabled so that the same press
    // can be retried.
    vajuta(t, 9);
    assertTrue(Abi.ootaKuni(() -> t.nupp[9].isEnabled() && t.nupp[9].getLabel().equals("Start")));
    server = new Tripsuserver(3001);
    vajuta(t, 9);
    // One socket means only this client reconnected.
    assertTrue(Abi.ootaKuni(() -> server.soklid.size() == 1));
    assertEquals("Stopp", t.nupp[9].getLabel());
  }

  /** Käivitab projekti serveri eraldi JVM-is (tema main ei lõpe kunagi) ja ühendub sellega. */
  Socket yhenda(String klass) throws Exception {
    // Uses the same Java installation and the compiled classes; a second call in the same test
    // reuses the running process.
    if (teade == null)
      teade = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", klass)
          .inheritIO().start();
    // Tries up to 101 times at 100 ms intervals, about 10 s, while the child JVM starts listening;
    // the last failure is rethrown.
    for (int i = 0; ; i++)
      try {
        Socket s = new Socket("localhost", 3001);
        // A 5 s read timeout makes a missing reply fail the test instead of hanging it.
        s.setSoTimeout(5000);
        return s;
      } catch (ConnectException e) {
        if (i == 100) throw e;
        Thread.sleep(100);
      }
  }

  static BufferedReader lugeja(Socket s) throws Exception {
    return new BufferedReader(new InputStreamReader(s.getInputStream()));
  }

  /** Loeb küsimuse, vastab nimega ja tagastab serveri vastuse. */
  static String vestle(Socket s, String nimi) throws Exception {
    BufferedReader br = lugeja(s);
    assertEquals("Mis su nimi on?", br.readLine());
    new PrintWriter(s.getOutputStream(), true).println(nimi);
    return br.readLine();
  }

  @Test
  void teade1SaadabRea() throws Exception {
    assertEquals("Arvuti on korras", lugeja(yhenda("Teade1")).readLine());
  }

  @Test
  void teade2VastabMarileJaTeistele() throws Exception {
    assertEquals("Tule homme minu juurde!", vestle(yhenda("Teade2"), "Mari"));
    assertEquals("Mind pole homme kodus.", vestle(yhenda("Teade2"), "Juku"));
  }

  @Test
  void teade2TeenindabJargmistKuiKlientKatkestab() throws Exception {
    // The first client reads the question and then drops the connection; the server must still
    // serve the next one.
    Socket katkestaja = yhenda("Teade2");
    assertEquals("Mis su nimi on?", lugeja(katkestaja).readLine());
    katkestaja.setSoLinger(true, 0);   // sulgemine katkestab ühenduse, kui server ootab nime
    katkestaja.close();
    assertEquals("Tule homme minu juurde!", vestle(yhenda("Teade2"), "Mari"));
  }

  @Test
  void teade3VastabTeiselePoolVaikivaEsimese() throws Exception {
    // The first connection stays silent while the second is answered, so Teade3 must serve clients
    // at the same time.
    Socket esimene = yhenda("Teade3");
    assertEquals("Tule homme minu juurde!", vestle(yhenda("Teade3"), "Mari"));
    assertEquals("Mind pole homme kodus.", vestle(esimene, "Juku"));
  }
}
