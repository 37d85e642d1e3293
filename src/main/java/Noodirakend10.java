/*
 * Applet that plays an accompaniment one 12-tick bar at a time, following the chord list in duurid
 * in the key picked in the combo box. For each bar, alusta builds a fresh sequence of six chord
 * and bass tracks, a random violin line, and that bar of melody copied from track 1 of
 * unenagu.mid. It then mutes every chord and bass track except the pair for the bar's chord and
 * starts the sequencer. When the sequencer reports end of track, meta builds and plays the next
 * bar while Jätka is checked. taktinr, the volume fields and the sequencer are shared by all of
 * these steps.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;

/*<applet code="Noodirakend10.class" 
          width=400 height=300></applet>
*/

public class Noodirakend10 extends JApplet
        implements ActionListener, MetaEventListener {
    /**
     * Replaced on every button press; meta is registered as its listener and drives the bar-by-bar
     * loop.
     */
    Sequencer jarjestaja;
    JButton nupp     = new JButton("Mängi");
    JCheckBox ruut = new JCheckBox("Jätka");
    JCheckBox bass   = new JCheckBox("Bass");
    JCheckBox akord    = new JCheckBox("Akord");
    JCheckBox taust = new JCheckBox("Taust");
    JComboBox helistik = new JComboBox();
    /**
     * Buttons for the chords I, IV and V. Index n matches the value n in duurid and the track pair
     * n and n + 3.
     */
    JRadioButton nupud[] = new JRadioButton[3];
    String[] nupusõned = {"I", "IV", "V"};
    /**
     * Tempo in beats per minute, from 40 up to 315, since a scroll bar's value stops at maximum
     * minus extent. It is read once per bar in mangi.
     */
    JScrollBar tempo =
        new JScrollBar(JScrollBar.HORIZONTAL,
                190, 5, 40, 320);
    /**
     * MIDI velocities for each part. alusta copies them from the sliders before a bar is built, so
     * slider changes take effect at the next bar. Slider values reach at most 122.
     */
    int meloodiavaljus = 70;
    int bassivaljus = 60;
    int saatevaljus = 60;
    int viiulivaljus = 60;
    JScrollBar sMeloodia = new JScrollBar(
            JScrollBar.HORIZONTAL, meloodiavaljus, 5, 0, 127);
    JScrollBar sBass = new JScrollBar(
            JScrollBar.HORIZONTAL, bassivaljus, 5, 0, 127);
    JScrollBar sSaade = new JScrollBar(
            JScrollBar.HORIZONTAL, saatevaljus, 5, 0, 127);
    JScrollBar sViiul = new JScrollBar(
            JScrollBar.HORIZONTAL, viiulivaljus, 5, 0, 127);

    Sequence sekvents;
    /**
     * muutuvRada (violin) and meloodiaManguRada (copied melody) are rebuilt for every bar;
     * meloodiarada is the source track loaded once in init.
     */
    Track muutuvRada;
    Track meloodiarada;
    Track meloodiaManguRada;

    String[] helistikud = {"Bb", "F", "C", "G", "D", "A", "E"};
    /**
     * Root pitch for the key name at the same index. The melody is moved by root minus 60, so C
     * leaves it unchanged and G (55) lowers it 5 semitones.
     */
    int[] helikorgused = {58, 53, 60, 55, 50, 57, 52};
    String jooksevHelistik = "";

    /**
     * Indexes 1 to 7 hold the semitones above the root for scale degrees 1 to 7. Index 0 holds −1
     * so that a degree sum that is a multiple of 7 lands on degree 7 an octave down: aste 1 plus 6
     * steps gives index 0, and −1 + 12 = 11, the same as degree 7.
     */
    static final int[] noodivahed = {-1, 0, 2, 4, 5, 7, 9, 11, 12}; // skaala astmete järgi
    /**
     * Chord of each of the 26 bars: 0, 1 or 2 for I, IV or V. taktinr walks this list and wraps to
     * 0 after the last entry.
     */
    int[] duurid = {0, 0, 0, 1, 2, 0, 1, 2, 
            0, 0, 0, 1, 2, 0, 1, 2, 
            0, 0, 0, 1, 2, 0, 1, 2, 
            0, 0};
    int taktinr = 0;
    /**
     * Ticks per bar. At 4 ticks per quarter this is three quarter notes, so bar n of the melody
     * covers ticks 12n to 12n + 11.
     */
    int taktipikkus = 12;

    /**
     * Adds a major triad on channel 0. The root, +4 and +7 enter at ticks 0, 4 and 8, and all stop
     * together at tick 12, the end of the bar.
     */
    void looKolmkola(Track rada, int põhikõrgus) {
        try {
            ShortMessage sõnumid[] = new ShortMessage[7];
            for (int i = 0; i < sõnumid.length; i++)
                sõnumid[i] = new ShortMessage();
            sõnumid[0].setMessage(ShortMessage.PROGRAM_CHANGE, 0, 25, 0);
            sõnumid[1].setMessage(ShortMessage.NOTE_ON, 0, põhikõrgus, saatevaljus);
            sõnumid[2].setMessage(ShortMessage.NOTE_ON, 0, põhikõrgus + 4, saatevaljus);
            sõnumid[3].setMessage(ShortMessage.NOTE_ON, 0, põhikõrgus + 7, saatevaljus);
            sõnumid[4].setMessage(ShortMessage.NOTE_OFF, 0, põhikõrgus, saatevaljus);
            sõnumid[5].setMessage(ShortMessage.NOTE_OFF, 0, põhikõrgus + 4, saatevaljus);
            sõnumid[6].setMessage(ShortMessage.NOTE_OFF, 0, põhikõrgus + 7, saatevaljus);
            rada.add(new MidiEvent(sõnumid[0], 0));
            for (int i = 1; i < 4; i++)
                rada.add(new MidiEvent(sõnumid[i], (i - 1) * 4));
            for (int i = 4; i < 7; i++)
                rada.add(new MidiEvent(sõnumid[i], 12));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one bass note on channel 1, 24 semitones below the given pitch, held for the whole bar
     * from tick 0 to tick 12.
     */
    void looBass(Track rada, int põhikõrgus) {
        try {
            ShortMessage sõnumid[] = new ShortMessage[3];
            for (int i = 0; i < sõnumid.length; i++)
                sõnumid[i] = new ShortMessage();
            sõnumid[0].setMessage(ShortMessage.PROGRAM_CHANGE, 1, 39, 0);
            sõnumid[1].setMessage(ShortMessage.NOTE_ON, 1, põhikõrgus - 24, bassivaljus);
            sõnumid[2].setMessage(ShortMessage.NOTE_OFF, 1, põhikõrgus - 24, bassivaljus);
            rada.add(new MidiEvent(sõnumid[0], 0));
            rada.add(new MidiEvent(sõnumid[1], 0));
            rada.add(new MidiEvent(sõnumid[2], 12));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Floor-divides aste + sammud by 7, hence the decrement for negatives, and adds 12 per
     * octave. Example: aste 5, sammud −6 gives sum −1, oktavid −1, index 6, so 9 − 7 − 12 = −10.
     */
    static int pooltoonid(int aste, int sammud) { // astme ja sammu järgi pooltoonide arv
        int astmeid = 7;
        int oktavid = (aste + sammud) / astmeid;
        if (aste + sammud < 0) oktavid--;
        return noodivahed[(aste + sammud) - astmeid * oktavid] - noodivahed[aste] + 12 * oktavid;
    }

    void looTaustaviiul(Track rada, int põhikõrgus, int aste) {
        try {
            // Random walk of scale steps. It starts at 0, and each next entry is one step up or
            // down with equal chance, so entries stay within −5 to 5.
            int sammud[] = new int[6];
            int i = 0;
            sammud[i++] = 0;
            for (; i < sammud.length; i++) {
                if (Math.random() < 0.5)
                    sammud[i] = sammud[i - 1] - 1;
                else
                    sammud[i] = sammud[i - 1] + 1;
            }
            ShortMessage s = new ShortMessage();
            s.setMessage(ShortMessage.PROGRAM_CHANGE, 2, 41, 0);
            rada.add(new MidiEvent(s, 0));
            // Six 2-tick notes fill the bar on channel 2. For root 55, aste 4 and step 1, the
            // pitch is 55 + 5 + 2 = 62.
            for (int j = 0; j < sammud.length; j++) {
                ShortMessage sõnum = new ShortMessage();
                int kõrgus = põhikõrgus + noodivahed[aste] + pooltoonid(aste, sammud[j]);
                sõnum.setMessage(ShortMessage.NOTE_ON, 2, kõrgus, viiulivaljus);
                rada.add(new MidiEvent(sõnum, j * 2));
                ShortMessage sõnum2 = new ShortMessage();
                sõnum2.setMessage(ShortMessage.NOTE_OFF, 2, kõrgus, viiulivaljus);
                rada.add(new MidiEvent(sõnum2, (j + 1) * 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void kopeeriMeloodia(Track rada, int põhikõrgus) {
        try {
            // Only the bar at taktinr is copied, so alusta must call this before it advances
            // taktinr. For example, bar 2 in G copies ticks 24 to 35 to ticks 0 to 11 and lowers
            // notes by 5, so a NOTE_ON 64 at tick 30 becomes 59 at tick 6.
            int algus = taktipikkus * taktinr;
            int lõpp = taktipikkus * (taktinr + 1);
            int nihe = põhikõrgus - 60;
            for (int i = 0; i < meloodiarada.size(); i++) {
                MidiEvent sündmus = meloodiarada.get(i);
                if (sündmus.getTick() >= algus && sündmus.getTick() < lõpp)
                    if (sündmus.getMessage() instanceof ShortMessage) {
                        ShortMessage sõnum = (ShortMessage) sündmus.getMessage();
                        ShortMessage uusSõnum =
                                new ShortMessage();
                        // Non-note short messages are cloned unchanged. Note messages keep their
                        // command, channel and shifted pitch but take meloodiavaljus as velocity.
                        // Meta and system exclusive events fail the instanceof test and are
                        // dropped.
                        if (sõnum.getCommand() != ShortMessage.NOTE_ON &&
                                sõnum.getCommand() != ShortMessage.NOTE_OFF)
                            uusSõnum = (ShortMessage) sõnum.clone();
                        else
                            uusSõnum.setMessage(sõnum.getCommand(), sõnum.getChannel(), sõnum.getData1() + nihe, meloodiavaljus);
                        rada.add(new MidiEvent(uusSõnum,
                                sündmus.getTick() - algus));
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks 0 to 2 hold triads on the root, root + 5 and root + 7 (I, IV, V). Tracks 3 to 5 hold
     * bass for the same chords an octave lower (root, root − 7, root − 5), so track n + 3 is the
     * bass for track n. paneSoolo relies on this order.
     */
    Sequence pohikolmkolad(int põhikõrgus) throws InvalidMidiDataException {
        // tekita sekvents kuue rajaga
        Sequence sekvents =
                new Sequence(Sequence.PPQ, 4);
        Track rada = sekvents.createTrack();
        looKolmkola(rada, põhikõrgus);
        rada = sekvents.createTrack();
        looKolmkola(rada, põhikõrgus + 5);
        rada = sekvents.createTrack();
        looKolmkola(rada, põhikõrgus + 7);
        rada = sekvents.createTrack();
        looBass(rada, põhikõrgus);
        rada = sekvents.createTrack();
        looBass(rada, põhikõrgus - 7);
        rada = sekvents.createTrack();
        looBass(rada, põhikõrgus - 5);
        return sekvents;
    }

    Sequence looSekvents() throws InvalidMidiDataException {
        return pohikolmkolad(
                helikorgused[this.helistik.getSelectedIndex()]);
    }

    void paneSoolo() { // põhirada või saateosa välja
        // Leaves audible only the triad and bass pair of the selected chord button. Tracks 6 and
        // 7, the violin and the melody, are never muted here.
        for (int nb = 0; nb < nupud.length; nb++) {
            jarjestaja.setTrackMute(nb,
                    !nupud[nb].isSelected());
            jarjestaja.setTrackMute(nb + 3,
                    !nupud[nb].isSelected());
        }
    }

    void mangi() {
        jarjestaja.setMicrosecondPosition(0);
        jarjestaja.start();
        paneSoolo();
        jarjestaja.setTempoInBPM(tempo.getValue());
    }

    void alusta() {
        try {
            meloodiavaljus = sMeloodia.getValue();
            saatevaljus = sSaade.getValue();
            bassivaljus = sBass.getValue();
            viiulivaljus = sViiul.getValue();
            sekvents = looSekvents();
            jooksevHelistik =
                    helistik.getSelectedItem().toString();
            muutuvRada = sekvents.createTrack();
            meloodiaManguRada = sekvents.createTrack();
            // Maps the bar's chord 0, 1 or 2 to scale degree 1, 4 or 5 for the violin line. For
            // example, taktinr 3 has chord 1, so aste is 4, button IV is selected, tracks 1 and 4
            // sound, and taktinr then becomes 4.
            int põhikõrgus = helikorgused[helistik.getSelectedIndex()];
            int aste = 1;
            if (duurid[taktinr] == 1) aste = 4;
            if (duurid[taktinr] == 2) aste = 5;
            looTaustaviiul(muutuvRada, põhikõrgus, aste);
            kopeeriMeloodia(meloodiaManguRada, põhikõrgus);
            jarjestaja.setSequence(sekvents);
            // Selecting the bar's chord button is what makes paneSoolo in mangi unmute the right
            // pair, so this must come before mangi.
            nupud[duurid[taktinr]].setSelected(true);
            taktinr = (taktinr + 1) % duurid.length;
            mangi();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        Panel p = new Panel(new GridLayout(1, 4));
        helistik = new JComboBox(helistikud);
        helistik.setSelectedIndex(3);
        p.add(helistik);
        ButtonGroup bg = new ButtonGroup();
        for (int i = 0; i < nupud.length; i++) {
            nupud[i] = new JRadioButton(
                    nupusõned[i]);
            bg.add(nupud[i]);
            p.add(nupud[i]);
        }
        nupud[0].setSelected(true);
        ruut.setSelected(true);
        JPanel pj = new JPanel(new GridLayout(6, 2));
        pj.add(new JLabel("Tempo:"));
        pj.add(tempo);
        pj.add(new JLabel("Meloodia:"));
        pj.add(sMeloodia);
        pj.add(new JLabel("Akord:"));
        pj.add(sSaade);
        pj.add(new JLabel("Bass:"));
        pj.add(sBass);
        pj.add(new JLabel("Viiul:"));
        pj.add(sViiul);
        pj.add(nupp);
        pj.add(ruut);
        getContentPane().add(pj, BorderLayout.SOUTH);
        getContentPane().add(p, BorderLayout.NORTH);
        nupp.addActionListener(this);
        Sequence sekvents = null;
        try {
            // The melody file is read from the working directory first, then from the applet's
            // code base. The file must load and hold at least two tracks, since track 1 is the
            // melody source.
            sekvents = MidiSystem.getSequence(new File("unenagu.mid"));
        } catch (Exception e) {
            try {
                sekvents = MidiSystem.getSequence(new URL(
                        getCodeBase() + "/unenagu.mid"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        meloodiarada = sekvents.getTracks()[1];
    }

    public void stop() {
        // Unchecking Jätka makes meta close the sequencer at the next end of track instead of
        // building another bar.
        ruut.setSelected(false);
    }

    public void actionPerformed(ActionEvent ev) {
        try {
            // Each press closes the previous sequencer and opens a new one, and later bars start
            // from meta. taktinr is kept, so play resumes at the next bar.
            if (jarjestaja != null) { jarjestaja.removeMetaEventListener(this); jarjestaja.close(); }
            jarjestaja = MidiSystem.getSequencer();
            jarjestaja.open();
            jarjestaja.addMetaEventListener(this);
            jooksevHelistik = "";
            alusta();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        }
    }

    public void meta(MetaMessage sõnum) {
        // Type 47 is the MIDI end-of-track meta event. With Jätka checked, it starts the next bar;
        // in any other case the sequencer is closed.
        if (sõnum.getType() == 47 && ruut.isSelected())
            alusta();
        else
            jarjestaja.close();
    }

    public static void main(String[] args) {
        JFrame raam = new JFrame("Saade");
        Noodirakend10 apl = new Noodirakend10();
        // Outside a browser nothing calls init, so main calls it before adding the applet to the
        // frame.
        apl.init();
        raam.getContentPane().add(apl);
        raam.pack();
        raam.setVisible(true);
        raam.addWindowListener(new WindowAdapter() {
            // reageerime raami sulgemisele
            public void windowClosing(
                    WindowEvent e) {
                System.exit(0); // lõpetame programmi töö
            }
        });
    }
}
