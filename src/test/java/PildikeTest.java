/*
 * Runs the picture, sound and MIDI programs against real files and checks the exact pixels of
 * offscreen frames, model fields and running audio clips. The kaivita helper starts a program,
 * stops its animation and paints once. After that, lae blocks until the named images are loaded,
 * and kaader repaints into a BufferedImage on the event thread. Tests then change fields such as
 * lillelisamistoenaosus or lillekesed directly and paint again. Key input goes through vajuta,
 * which calls the key listeners synchronously. Sound is detected by kolab, which matches running
 * clips by frame length.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

// Programmid, mis loevad pilte, helisid ja MIDI-faili nime järgi: testid jooksevad kaustas failid/ (pom.xml).
@Tag("failid")
class PildikeTest {
  /**
   * These are 24-bit RGB values, compared with pixels after varv masks off the alpha byte.
   */
  static final int TAUST = 0x5aaa3c, TRIIP = 0x1e6e1e, PUTUKAS = 0x502878, LILL1 = 0xd23232, LILL1A = 0xf0dc28;

  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void pildike1KeribTriibulistTausta() throws Exception {
    Pildike1 p = kaivita(Pildike1.class);
    lae(p, p.taust);
    BufferedImage b = kaader(p);
    // The row at p.nihe must be stripe colour and the row 20 px lower background colour, which
    // shows that the stripes follow the scroll offset.
    assertEquals(TRIIP, varv(b, 10, p.nihe));
    assertEquals(TAUST, varv(b, 10, p.nihe + 20));
  }

  @Test
  void pildike2LilledLiiguvadAllaJaKaovad() throws Exception {
    Pildike2 p = kaivita(Pildike2.class);
    lae(p, p.taust, p.lill);
    // A probability of 1 forces one new flower on every koostaPilt call. The 150 calls run inside
    // one invokeAndWait, so no window repaint interleaves with them.
    p.lillelisamistoenaosus = 1;
    EventQueue.invokeAndWait(() -> { for (int i = 0; i < 150; i++) p.koostaPilt(); });
    // igal kaadril üks uus lill; üle 400 vanused (samm 3) on kadunud
    assertEquals(134, p.lillekesed.size());
    Lilleke2 l = (Lilleke2) p.lillekesed.get(80);
    // A flower's top edge is at aeg - algaeg - 100, so 50 px below it, and 5 px in from its left
    // side, lies inside the flower image.
    assertEquals(LILL1, varv(kaader(p), l.x + 5, p.aeg - l.algaeg - 100 + 50));
  }

  @Test
  void pildike3PutukasLiigubNooltega() throws Exception {
    Pildike3 p = kaivita(Pildike3.class);
    lae(p, p.taust, p.putukas);
    vajuta(p, KeyEvent.VK_RIGHT);
    vajuta(p, KeyEvent.VK_UP);
    assertEquals(104, p.putukax);
    assertEquals(146, p.putukay);
    // (105,147) is one pixel right of and below the bug's new corner, so it falls inside the bug
    // image.
    assertEquals(PUTUKAS, varv(kaader(p), 105, 147));
  }

  @Test
  void pildike4PutukasImebLilleTyhjaks() throws Exception {
    Pildike4 p = kaivita(Pildike4.class);
    lae(p, p.taust, p.putukas, p.lill, p.lill2);
    // With no random flowers and an emptied list, the hand-made flower is the only one drawn.
    p.lillelisamistoenaosus = 0;
    p.lillekesed.clear();
    // järgmisel kaadril on lille ülaserv putuka kõrgusel, 12 px paremal
    Lilleke4 l = new Lilleke4(p.putukax + 12, p.aeg + 1 - 100 - p.putukay);
    p.lillekesed.add(l);
    assertEquals(LILL1A, varv(kaader(p), l.x + 45, p.putukay + 50));
    assertFalse(l.kasTyhi());
    vajuta(p, KeyEvent.VK_RIGHT);
    // After the bug moves right onto the flower, the same spot shows the other flower colour and
    // kasTyhi turns true.
    assertEquals(LILL1, varv(kaader(p), l.x + 45, p.putukay + 50));
    assertTrue(l.kasTyhi());
  }

  @Test
  void pildike5LoebImetudJaKadunudLilled() throws Exception {
    Pildike5 p = (Pildike5) Abi.majuta("Pildike5", "400", "400");
    while (p.piltg == null) Thread.sleep(20);
    p.stop();
    lae(p, p.taust, p.putukas, p.lill, p.lill2);
    assertEquals(p.laius, p.pilt.getWidth(null));
    assertEquals(p.korgus, p.pilt.getHeight(null));
    p.lillelisamistoenaosus = 0;
    p.lillekesed.clear();
    p.imetud = p.kadunud = 0;
    // aeg + samm is the time of the frame produced by the coming koostaPilt, so positions are
    // computed for that frame.
    int aeg = (int) (p.aeg + p.samm);
    Lilleke4 imetav = new Lilleke4((int) p.putukax, aeg - 100 - (int) p.putukay),
        kadunud = new Lilleke4(0, aeg - p.korgus - 200), imetud = new Lilleke4(0, aeg - p.korgus - 200);
    imetud.paneTyhi(true);
    p.lillekesed.add(imetav);
    p.lillekesed.add(kadunud);
    p.lillekesed.add(imetud);
    // The key listener is on louend, not on the applet itself.
    vajuta(p.louend, KeyEvent.VK_RIGHT);
    p.koostaPilt();
    assertEquals(1, p.imetud);
    assertEquals(1, p.kadunud);
    assertTrue(imetav.kasTyhi());
    // Both flowers that left the picture are removed, leaving only the one under the bug.
    assertEquals(1, p.lillekesed.size());
    assertEquals(100.2, p.putukax, 1e-9);
  }

  @Test
  void pildike5RaamMangibLinnutausta() throws Exception {
    Abi.kaivita("Pildike5Raam", "");
    Pildike5 p = leia(Pildike5.class);
    // It polls for up to about 2 s for a running clip with the length of linnutaust.au.
    for (int i = 0; i < 100 && !kolab("linnutaust.au"); i++) Thread.sleep(20);
    assertTrue(kolab("linnutaust.au"));
    p.stop();
    Thread.sleep(100);
  }

  @Test
  void pildirakend2VenitabPildi() throws Exception {
    Pildirakend2 p = (Pildirakend2) Abi.majuta("Pildirakend2", "200", "100");
    lae(p, p.getImage(p.getCodeBase(), "summa.gif"));
    // (190,90) is near the far corner of the 200×100 applet, so it is covered by the image only
    // when the image is stretched to the applet's size.
    assertEquals(0x3c5ac8, varv(kaader(p), 190, 90));
  }

  @Test
  void muusika3Mangib() throws Exception {
    // Muusika3 is launched on its own thread so the test can poll the audio lines while it runs.
    // Any exception is swallowed, and the assertion on kolas decides the result.
    Thread t = new Thread(() -> { try { Abi.kaivita("Muusika3", ""); } catch (Exception e) { } });
    t.start();
    boolean kolas = false;
    for (int i = 0; i < 100 && !kolas; i++) { kolas = kolab("spacemusic.au"); Thread.sleep(20); }
    t.join();
    assertTrue(kolas);
  }

  @Test
  void noodirakend10MangibMeloodiaTakte() throws Exception {
    Abi.kaivita("Noodirakend10", "");
    Noodirakend10 n = leia(Noodirakend10.class);
    // The melody track must have as many events as track 1 of unenagu.mid.
    assertEquals(MidiSystem.getSequence(new File("unenagu.mid")).getTracks()[1].size(), n.meloodiarada.size());
    EventQueue.invokeAndWait(n.nupp::doClick);
    assertEquals(8, n.sekvents.getTracks().length);
    // esimese takti noot C (60) G-duuris (55): 60 + 55 - 60
    Track m = n.meloodiaManguRada;
    assertEquals(55, ((ShortMessage) m.get(0).getMessage()).getData1());
    // It waits up to about 5 s for playback to reach bar 2, then stops and closes the sequencer so
    // no playback outlives the test.
    for (int i = 0; i < 100 && n.taktinr < 2; i++) Thread.sleep(50);
    assertEquals(2, n.taktinr);
    n.stop();
    n.jarjestaja.close();
  }

  /** Käivitab programmi, peatab animatsiooni ja joonistab kaadri, mis küsib pildid. */
  static <T extends Applet> T kaivita(Class<T> klass) throws Exception {
    Abi.kaivita(klass.getName(), "");
    T p = leia(klass);
    p.stop();
    kaader(p);
    return p;
  }

  /**
   * A window without a match is skipped through the IndexOutOfBoundsException that Abi.leia
   * throws. If no visible window has the class, AssertionError carries the class name.
   */
  static <T extends Component> T leia(Class<T> klass) {
    for (Window w : Window.getWindows())
      if (w.isVisible()) try { return Abi.leia(w, klass, 0); } catch (IndexOutOfBoundsException e) { }
    throw new AssertionError(klass.getName());
  }

  /** Ootab, kuni pildid on laetud; viga, kui mõnd faili ei leitud. */
  static void lae(Component c, Image... pildid) throws Exception {
    MediaTracker mt = new MediaTracker(c);
    // All images share tracker ID 0, so waitForAll covers every image and isErrorAny reports any
    // file that failed.
    for (Image p : pildid) mt.addImage(p, 0);
    mt.waitForAll();
    assertFalse(mt.isErrorAny());
    Thread.sleep(100);
    Abi.oota();
  }

  /** Kaader sündmustelõimes: akna enda joonistus (paint koostab ka pildi) ei jookse samal ajal. */
  static BufferedImage kaader(Component c) throws Exception {
    // The image is sized like the component, so a component that is not yet laid out, with width
    // or height 0, makes the BufferedImage constructor throw IllegalArgumentException.
    BufferedImage b = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    EventQueue.invokeAndWait(() -> c.paint(b.getGraphics()));
    return b;
  }

  /**
   * getRGB on a TYPE_INT_RGB image returns alpha 0xff; masking keeps only the 24 colour bits.
   */
  static int varv(BufferedImage b, int x, int y) { return b.getRGB(x, y) & 0xffffff; }

  static void vajuta(Component c, int klahv) {
    KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, klahv, KeyEvent.CHAR_UNDEFINED);
    // Listeners are called directly on the calling thread, bypassing the event queue, so their
    // effect is visible as soon as vajuta returns.
    for (KeyListener k : c.getKeyListeners()) k.keyPressed(e);
  }

  /** Kas mõni avatud heliliin mängib antud faili pikkust klippi. */
  static boolean kolab(String fail) throws Exception {
    // A clip counts as this file when its frame length equals the file's. It may be on any mixer's
    // source lines, and must be running.
    long kaadreid = AudioSystem.getAudioFileFormat(new File(fail)).getFrameLength();
    for (Mixer.Info i : AudioSystem.getMixerInfo())
      for (Line l : AudioSystem.getMixer(i).getSourceLines())
        if (l instanceof Clip && ((Clip) l).isRunning() && ((Clip) l).getFrameLength() == kaadreid) return true;
    return false;
  }
}
