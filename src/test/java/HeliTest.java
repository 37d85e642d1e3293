/*
 * Plays notes, MIDI sequences and beeps through the programs and checks their effects without
 * listening: note counts in tracks, sequencer state, thread stack traces and exit codes. The
 * programs catch their own errors and print them, so System.err is redirected into vead before
 * each test, and most tests end by asserting that it stayed empty. Long playback is cut short by
 * waiting until a thread sleeps inside a given method and then interrupting it. Repetition is
 * judged by counting end-of-track events and checking the tick position after the first end.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

// Heli ja MIDI helikaardi asendaja (stubs/asound.conf) kaudu: noodid, pillid, lood, Korda, piiksud.
// Programmid püüavad vead ise kinni ja trükivad need, seepärast peab veavoog jääma tühjaks.
class HeliTest {
  /**
   * Collects everything written to standard error during one test; it is reset after an expected
   * interruption.
   */
  final ByteArrayOutputStream vead = new ByteArrayOutputStream();
  final PrintStream vanaVeavoog = System.err;

  @BeforeEach
  void veavoog() { System.setErr(new PrintStream(vead, true)); }

  @AfterEach
  void sulge() {
    // Restores the real error stream before the windows close, so output from later tests is not
    // captured.
    System.setErr(vanaVeavoog);
    Abi.sulge();
  }

  @Test
  void nootKolabJaProgrammLopetab() throws Exception {
    Abi.kaivita("Noot", "");
    assertEquals(0, Abi.valjumiseKood);
  }

  @Test
  void pillidMangivadUksHaaval() throws Exception {
    PrintStream vana = System.out;
    ByteArrayOutputStream valja = new ByteArrayOutputStream();
    System.setOut(new PrintStream(valja, true));
    // main runs on its own thread so that this thread can inspect its stack and interrupt it;
    // exceptions are ignored because only the printed output is checked.
    Thread t = new Thread(() -> { try { Pillid.main(new String[0]); } catch (Exception e) { } });
    try {
      t.start();
      katkestaNoodil(t, "Pillid.main"); // kõik pillid kestaksid üle minuti
      t.join();
    } finally {
      System.setOut(vana);
    }
    // Output is read only after join, once the interrupted thread has finished printing.
    assertTrue(valja.toString().startsWith("0: Instrument"), valja.toString());
  }

  @Test
  void rada2KordabAlgusest() throws Exception {
    Abi.kaivita("Rada2", "");
    // Every track of the sequence must hold three note-on events.
    for (Track t : Rada2.sekvents.getTracks()) assertEquals(3, noote(t));
    // Waits up to about 5 s for the counter jnr to leave 1, meaning the first pass has ended.
    for (int i = 0; i < 500 && Rada2.jnr == 1; i++) Thread.sleep(10); // 12 tikki 50 lööki minutis
    // teine läbimine mängib algusest (1,8 s), lõppedes kohe jälle käiks jnr ringi; lugu jääb mängima
    for (int i = 0; i < 30; i++, Thread.sleep(10)) assertEquals(2, Rada2.jnr);
    assertEquals("", vead.toString());
  }

  @Test
  void noodirakendidMangivadNuppudest() throws Exception {
    // This program's note ends by itself, so a plain click is enough; the next two play long and
    // are interrupted through katkesta.
    vajuta(Abi.leia((Container) Abi.majuta("Noodirakend"), JButton.class, 0)); // üks noot, sekund
    katkesta(Abi.leia((Container) Abi.majuta("Noodirakend2"), JButton.class, 0), "Noodirakend2.actionPerformed");
    katkesta(Abi.leia((Container) Abi.majuta("Noodirakend3"), JButton.class, 0), "Noodirakend3.actionPerformed");
    Noodirakend4 n4 = (Noodirakend4) Abi.majuta("Noodirakend4");
    n4.pill.setSelectedIndex(25);
    vajuta(n4.nupp);
    assertFalse(n4.synt.isOpen()); // nupp lahti, süntesaator suletud
    assertEquals("", vead.toString());
  }

  @Test
  void noodirakend5MangibLoo() throws Exception {
    Noodirakend5 a = (Noodirakend5) Abi.majuta("Noodirakend5");
    // The sequence already exists when the applet is created, so its four notes are counted before
    // any click.
    assertEquals(4, noote(a.sekvents.getTracks()[0]));
    vajuta(a.nupp);
    assertEquals("", vead.toString());
  }

  @Test
  void noodirakend6KordabAlgusest() throws Exception {
    Noodirakend6 a = (Noodirakend6) Abi.majuta("Noodirakend6");
    vajuta(a.ruut);
    // kordab returns a sequencer that is still playing, so it is closed here to keep it out of
    // later tests.
    kordab(a.nupp, () -> a.sequencer).close();
  }

  @Test
  void noodirakend7KordabAlgusest() throws Exception {
    Abi.kaivita("Noodirakend7", "");
    Noodirakend7 a = raamist(Noodirakend7.class);
    vajuta(a.ruut);
    // The checkbox is clicked before the play button, so playback starts with repetition on.
    assertEquals(3, noote(a.sequence.getTracks()[0]));
    kordab(a.nupp, () -> a.sequencer).close();
  }

  @Test
  void noodirakend8KordabValitudAkordi() throws Exception {
    Abi.kaivita("Noodirakend8", "");
    Noodirakend8 a = raamist(Noodirakend8.class);
    Sequencer s = kordab(a.nupp, () -> a.sequencer);
    assertEquals(3, a.sequence.getTracks().length);
    // Only the first track is soloed.
    assertTrue(s.getTrackSolo(0) && !s.getTrackSolo(1));
    s.close();
  }

  @Test
  void noodirakend9KordabJargmiseAkordiga() throws Exception {
    Noodirakend9 a = (Noodirakend9) Abi.majuta("Noodirakend9");
    Sequencer s = kordab(a.nupp, () -> a.sequencer);
    assertTrue(a.raadionupud[1].isSelected()); // I, siis IV
    // After one repetition the solo has moved to track 1, while tracks 0 and 4 are not soloed.
    assertTrue(s.getTrackSolo(1) && !s.getTrackSolo(0) && !s.getTrackSolo(4));
    s.close();
  }

  @Test
  void noodirakend9aKordabUueViiuliga() throws Exception {
    Abi.kaivita("Noodirakend9a", "");
    Noodirakend9a a = raamist(Noodirakend9a.class);
    Sequencer s = kordab(a.nupp, () -> a.sequencer);
    assertEquals(7, a.sequence.getTracks().length);
    assertEquals(6, noote(a.muutuvRada));
    assertTrue(a.raadionupud[1].isSelected());
    // Here the tracks are muted instead of soloed: track 1 plays, and tracks 0, 4 and 6 are muted.
    assertTrue(!s.getTrackMute(1) && s.getTrackMute(0) && s.getTrackMute(4) && s.getTrackMute(6));
    s.close();
  }

  @Test
  void noodirakend9aUusMangSulgebEelmise() throws Exception {
    Abi.kaivita("Noodirakend9a", "");
    Noodirakend9a a = raamist(Noodirakend9a.class);
    sulgebEelmise(a.nupp, () -> a.sequencer);
  }

  @Test
  @Tag("failid") // loeb unenagu.mid jooksvast kaustast
  void noodirakend10UusMangSulgebEelmise() throws Exception {
    Abi.kaivita("Noodirakend10", "");
    Noodirakend10 a = raamist(Noodirakend10.class);
    sulgebEelmise(a.nupp, () -> a.jarjestaja);
  }

  @Test
  void piiksudKirjutavadLiinile() throws Exception {
    Abi.kaivita("Piiks2Rakend", "");
    Abi.kaivita("Piiks2aRakend", "");
    assertEquals("", vead.toString());
  }

  @Test
  void piiks1KolabLopuniJaVaatajaJaab() throws Exception {
    Piiks1Rakend p1 = (Piiks1Rakend) Abi.majuta("Piiks1Rakend");
    // Cleared so that any exit during the beep would leave a non-null code.
    Abi.valjumiseKood = null;
    Abi.saada(new ActionEvent(p1.nupp, ActionEvent.ACTION_PERFORMED, "Piiksu"));
    assertEquals(null, Abi.valjumiseKood); // piiks kõlab lõpuni ja rakendivaataja jääb alles
    assertEquals("", vead.toString());
  }

  @Test
  void piiks3KordabKuniKordaMaas() throws Exception {
    Abi.kaivita("Piiks3Rakend", "");
    Checkbox korda = Abi.leia(raamist(Piiks3Rakend.class), Checkbox.class, 0);
    // Gives the playback thread time to start before any stack is searched.
    Thread.sleep(200);
    assertTrue(mangib("Piiks3Rakend.run"));
    korda.setState(false);
    // After the box is cleared, the run method must disappear from every thread's stack within
    // about 5 s.
    for (int i = 0; i < 500 && mangib("Piiks3Rakend.run"); i++) Thread.sleep(10);
    assertFalse(mangib("Piiks3Rakend.run"));
    assertEquals("", vead.toString());
  }

  /** Mängi Korda all: lugu lõpeb korra ja mängib siis uuesti algusest, mitte ei lõpe kohe jälle. */
  private static Sequencer kordab(JButton mangi, Supplier<Sequencer> jarjestaja) throws Exception {
    vajuta(mangi);
    Sequencer s = jarjestaja.get();
    AtomicInteger lopud = new AtomicInteger();
    // Meta message type 47 is the MIDI end-of-track event, sent each time the sequence reaches its
    // end.
    s.addMetaEventListener(m -> { if (m.getType() == 47) lopud.incrementAndGet(); });
    // Waits up to 8 s for the first end.
    for (int i = 0; i < 800 && lopud.get() == 0; i++) Thread.sleep(10);
    Thread.sleep(200);
    assertEquals(1, lopud.get());
    assertTrue(s.isRunning());
    // 200 ms after the first end, exactly one end has been seen, the sequencer still runs, and its
    // position is back in the first half, so it restarted from the beginning.
    assertTrue(s.getTickPosition() < s.getTickLength() / 2, s.getTickPosition() + "");
    return s;
  }

  /** Mängi teist korda, kui saade veel mängib: eelmine järjestaja on suletud, uus mängib. */
  private void sulgebEelmise(JButton mangi, Supplier<Sequencer> jarjestaja) throws Exception {
    vajuta(mangi);
    // The first sequencer is kept before the second click replaces the one the supplier returns.
    Sequencer eelmine = jarjestaja.get();
    vajuta(mangi);
    assertFalse(eelmine.isOpen());
    assertTrue(jarjestaja.get().isRunning());
    jarjestaja.get().close();
    assertEquals("", vead.toString());
  }

  /**
   * Counts only ShortMessage note-on commands; meta and other events are skipped.
   */
  private static int noote(Track t) {
    int n = 0;
    for (int i = 0; i < t.size(); i++) {
      MidiEvent e = t.get(i);
      if (e.getMessage() instanceof ShortMessage && ((ShortMessage) e.getMessage()).getCommand() == ShortMessage.NOTE_ON) n++;
    }
    return n;
  }

  /** Swingi nupu või märkeruudu klõps hiirega. */
  private static void vajuta(Component c) throws Exception {
    // Swing buttons act on the press followed by the release, so both events are sent and each one
    // is waited for.
    Abi.saada(hiir(c, MouseEvent.MOUSE_PRESSED));
    Abi.saada(hiir(c, MouseEvent.MOUSE_RELEASED));
  }

  private static MouseEvent hiir(Component c, int id) {
    int all = id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0;
    return new MouseEvent(c, id, 0, all, 5, 5, 1, false, MouseEvent.BUTTON1);
  }

  /** Klõpsab nuppu; kui sündmuslõim juba noote mängib, katkestab pika loo (programm trükib katkestuse). */
  private void katkesta(Component nupp, String koht) throws Exception {
    // The one-element array lets the lambda hand back the event dispatch thread it runs on.
    Thread[] lõim = new Thread[1];
    EventQueue.invokeAndWait(() -> lõim[0] = Thread.currentThread());
    // The events are posted without waiting, because the handler blocks the dispatch thread while
    // it plays.
    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(hiir(nupp, MouseEvent.MOUSE_PRESSED));
    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(hiir(nupp, MouseEvent.MOUSE_RELEASED));
    katkestaNoodil(lõim[0], koht);
    // After the interrupt the handler returns and the queue drains, so the printed
    // InterruptedException can be checked.
    Abi.oota();
    assertTrue(vead.toString().startsWith("java.lang.InterruptedException"), vead.toString());
    // The expected error text is cleared so the test's final empty-stream checks can still pass.
    vead.reset();
  }

  /** Ootab, kuni lõim hoiab koha sees nooti (magab), ja katkestab ta. */
  private static void katkestaNoodil(Thread t, String koht) throws Exception {
    // Polls up to 500 times about 10 ms apart; if the thread is never seen sleeping, it is
    // interrupted anyway after about 5 s.
    for (int i = 0; i < 500; i++, Thread.sleep(10)) {
      StackTraceElement[] pinu = t.getStackTrace();
      // The top frame must be sleep and koht must appear anywhere in the stack, so the thread is
      // pausing inside that method.
      if (pinu.length > 0 && pinu[0].getMethodName().equals("sleep") && Arrays.toString(pinu).contains(koht)) break;
    }
    t.interrupt();
  }

  private static boolean mangib(String koht) {
    // Every live thread is searched, because the program starts the playback thread itself.
    for (StackTraceElement[] pinu : Thread.getAllStackTraces().values())
      if (Arrays.toString(pinu).contains(koht)) return true;
    return false;
  }

  /** Nähtavas aknas olev antud tüüpi komponent (main teeb raami ise). */
  private static <T extends Component> T raamist(Class<T> tyyp) {
    for (Window w : Window.getWindows())
      if (w.isShowing()) try { return Abi.leia(w, tyyp, 0); } catch (IndexOutOfBoundsException e) { }
    throw new AssertionError(tyyp + " pole ekraanil");
  }
}
