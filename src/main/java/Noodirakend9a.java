/*
 * Builds and loops a one-bar MIDI accompaniment: a Swing applet collects key, chord, tempo and
 * part choices, and each press of Mängi opens a fresh sequencer and calls alusta. alusta builds or
 * reuses a sequence of six fixed tracks (three arpeggiated triads for I, IV and V and three
 * matching bass notes), replaces a seventh track with a new random violin line and starts
 * playback. paneSoolo mutes tracks by index, so the creation order in pohikolmkolad and alusta
 * must stay as it is. When the sequencer reports end of track and Korda is ticked, meta calls
 * alusta again, stepping through the chord order in duurid.
 */
import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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

public class Noodirakend9a extends JApplet 
		               implements ActionListener, MetaEventListener {

    /**
     * Current sequence; it is rebuilt only when the key changes, otherwise reused with its last
     * track swapped each bar.
     */
    Sequence sequence;
    /**
     * Replaced on every Mängi press; meta and alusta use whichever one is current.
     */
    Sequencer sequencer;

    JButton nupp = new JButton("Mängi");
    JCheckBox ruut = new JCheckBox("Korda");
    JCheckBox bass = new JCheckBox("Bass");
    JCheckBox akord = new JCheckBox("Akord");
    JCheckBox taust = new JCheckBox("Taust");
    JComboBox helistik = new JComboBox();
    JRadioButton[] raadionupud = new JRadioButton[3];
    String[] raadionupustring = { "I", "IV", "V" };
    /**
     * Tempo in BPM; the value runs from 40 to 315 because the extent of 5 is taken off the maximum
     * of 320, and it starts at 190.
     */
    JScrollBar tempo = new JScrollBar(Adjustable.HORIZONTAL, 190, 5, 40, 320);
    
    /**
     * Track at index 6 holding the violin line; alusta deletes and recreates it on each pass.
     */
    Track muutuvRada;
    String[] helistikud = { "Bb", "F", "C", "G", "D", "A", "E"};
    /**
     * Base MIDI note for each key, in the same order as helistikud; e.g. index 3 ("G") gives 55.
     */
    int[] helikorgused = { 58, 53, 60, 55, 50, 57, 52 };
    /**
     * Name of the key the current sequence was built for; alusta compares it with the combo box so
     * an unchanged key skips the rebuild.
     */
    String jooksevHelistik = "";
    
    /**
     * Semitones above the tonic of a major scale, with degrees 1 to 7 at indexes 1 to 7; index 0
     * (-1) is degree 7 an octave lower and index 8 (12) the tonic an octave higher, so pooltoonid
     * can index by remainder.
     */
    static final int[] noodivahed = { -1, 0, 2, 4, 5, 7, 9, 11, 12 };

    // akordide järjekord raadionuppude indeksitena: 0 - I, 1 - IV, 2 - V
    int[] duurid = { 0, 1, 2, 0, 1, 2, 0, 0 };
    // duurinr hoiab järgmise tähise indeksit duurid massiivis
    int duurinr = 0;
    
    /**
     * Adds a triad on channel 0 with root pohi, major third and fifth; at 4 ticks per quarter note
     * the notes start one quarter apart at ticks 0, 4 and 8, and all stop together at tick 12.
     */
    void looKolmkola(Track rada, int pohi) { 
        try {
            ShortMessage[] msg = new ShortMessage[7];
            for (int k = 0; k < msg.length; k++) {
                msg[k] = new ShortMessage();
            }
            msg[0].setMessage(ShortMessage.PROGRAM_CHANGE, 0, 25, 0);
            msg[1].setMessage(ShortMessage.NOTE_ON, 0, pohi, 60);
            msg[2].setMessage(ShortMessage.NOTE_ON, 0, pohi + 4, 60);
            msg[3].setMessage(ShortMessage.NOTE_ON, 0, pohi + 7, 60);
            msg[4].setMessage(ShortMessage.NOTE_OFF, 0, pohi, 60);
            msg[5].setMessage(ShortMessage.NOTE_OFF, 0, pohi + 4, 60);
            msg[6].setMessage(ShortMessage.NOTE_OFF, 0, pohi + 7, 60);
            rada.add(new MidiEvent(msg[0], 0));
            for (int k = 1; k < 4; k++) {
                rada.add(new MidiEvent(msg[k], (k-1) * 4));
            }
            for (int k = 4; k < 7; k++) {
                rada.add(new MidiEvent(msg[k], 12));
            }
        }
        catch(Exception e) { e.printStackTrace(); }
    }

    /**
     * Adds one bass note on channel 1, two octaves (24 semitones) below pohi, held from tick 0 to
     * tick 12 like the triad.
     */
    void looBass(Track rada, int pohi) {
        try {
            ShortMessage[] msg = new ShortMessage[3];
            for (int k = 0; k < msg.length; k++) {
                msg[k] = new ShortMessage();
            }
            msg[0].setMessage(ShortMessage.PROGRAM_CHANGE, 1, 39, 0);
            msg[1].setMessage(ShortMessage.NOTE_ON, 1, pohi - 24, 60);
            msg[2].setMessage(ShortMessage.NOTE_OFF, 1, pohi - 24, 60);
            rada.add(new MidiEvent(msg[0], 0));
            rada.add(new MidiEvent(msg[1], 0));
            rada.add(new MidiEvent(msg[2], 12));
        }
        catch(Exception e) { e.printStackTrace(); }
    }

    /**
     * Returns the semitone distance from degree aste to the degree nihe scale steps away. Example:
     * aste 5, nihe 3 gives summa 8, oktav 1, index 1, so 0 - 7 + 12 = 5; aste 1, nihe -2 gives
     * summa -1, oktav -1, index 6, so 9 - 0 - 12 = -3.
     */
    static int pooltoonid(int aste, int nihe) {
        int summa = aste + nihe;
        int oktav = summa / 7;
        // Integer division truncates toward zero, so -1 / 7 is 0 and the decrement makes it -1.
        // For an exact negative multiple such as -7 it ends one lower than the floor, landing on
        // index 7 instead of 0, which gives the same pitch.
        if (summa < 0) { oktav--; }
        return noodivahed[ summa - 7 * oktav] - noodivahed[aste] + 12 * oktav;
    }
    
    /**
     * Six-note random walk on channel 2, starting on degree aste above pohi. Each note lasts 2
     * ticks, so the last one ends at tick 12 together with the chord.
     */
    void looTaustaviiul(Track rada, int pohi, int aste) {
        try {
            // leiame juhusliku viisi sammud helilaadi astmetes:
            // esimene samm on 0, sammude vahe 1 või -1, sammude arv 5 + 1 = 6
	    int arv = 1 + 5; 
            // Step offsets in scale degrees relative to the first note; with six entries they stay
            // within -5 to 5.
            int[] kaigud = new int[arv];
            int indeks = 0;
            kaigud[indeks++] = 0;
            while (indeks < arv) {
	        // Each step goes one degree down or up with equal chance.
	        if (Math.random() < 0.5) {
	        	kaigud[indeks] = kaigud[indeks -1] - 1;
	        } 
                else {
		        kaigud[indeks] = kaigud[indeks - 1] + 1; 
                }
                indeks++;
            }
            
            ShortMessage msg = new ShortMessage();
            msg.setMessage(ShortMessage.PROGRAM_CHANGE, 2, 41, 0);
            rada.add(new MidiEvent(msg, 0));
            for (int n = 0; n < arv; n++) {
                ShortMessage sisse = new ShortMessage();
                // The start pitch is degree aste above pohi, and the walk offset is added in
                // semitones. Example with pohi 55 and aste 4: step 0 gives 55 + 5 + 0 = 60, and
                // step 1 gives pooltoonid(4, 1) = 7 - 5 = 2, so 62.
                int korgus = pohi +
	        	            noodivahed[aste] + 
	    		            pooltoonid(aste, kaigud[n] );
                sisse.setMessage(ShortMessage.NOTE_ON, 2, korgus, 60);
                rada.add(new MidiEvent(sisse, 2 * n));
                ShortMessage valja = new ShortMessage();
                valja.setMessage(ShortMessage.NOTE_OFF, 2, korgus, 60);
                rada.add(new MidiEvent(valja, 2 * (n + 1)));
            }
        }
        catch(Exception e) { e.printStackTrace(); };
    }

    Sequence pohikolmkolad(int helikorgus) throws InvalidMidiDataException {
        Sequence sequence = new Sequence(Sequence.PPQ, 4);
        looKolmkola(sequence.createTrack(), helikorgus);
        looKolmkola(sequence.createTrack(), helikorgus + 5);
        looKolmkola(sequence.createTrack(), helikorgus + 7);
        looBass(sequence.createTrack(), helikorgus);
        looBass(sequence.createTrack(), helikorgus - 7);
        looBass(sequence.createTrack(), helikorgus - 5);
        return sequence;
    }
    
    Sequence looSekvents() throws InvalidMidiDataException {
        // The combo box index picks the matching base pitch, since helistikud and helikorgused are
        // parallel arrays.
        return pohikolmkolad(helikorgused[helistik.getSelectedIndex()]);
    }
    
    /**
     * Leaves only the chord and bass tracks whose radio button is selected, each also gated by its
     * own check box; track 6, the violin line, plays only while Taust is ticked.
     */
    void paneSoolo() {
        for (int k = 0; k < raadionupud.length; k++) {
            sequencer.setTrackMute(k, !raadionupud[k].isSelected() || !akord.isSelected());
            sequencer.setTrackMute(3 + k, !raadionupud[k].isSelected() || !bass.isSelected());
        }
        sequencer.setTrackMute(6, !taust.isSelected());
    }
    
    void mangi() {
    	// Rewinding lets the same sequence replay every bar; mutes and tempo are applied after
    	// start, on the running sequencer.
    	sequencer.setMicrosecondPosition(0);
    	sequencer.start();
    	paneSoolo();
    	sequencer.setTempoInBPM(tempo.getValue());
    }
    
    void alusta() {
        try {
            // Comparing the stored name with the selected item skips the rebuild while the key
            // stays the same.
            if (!jooksevHelistik.equals(helistik.getSelectedItem())) {
                sequence = looSekvents();
                jooksevHelistik = helistik.getSelectedItem().toString();
            }
            // Dropping the previous violin track keeps the count at seven, so the new one lands
            // again at index 6, where paneSoolo expects it.
            if (muutuvRada != null) { sequence.deleteTrack(muutuvRada); }
            muutuvRada = sequence.createTrack();
            int pohi = helikorgused[helistik.getSelectedIndex()];
            // viiuliviisi algusaste vastavalt akordile: I -> 1, IV -> 4, V -> 5
            int aste = 1;
            if (duurid[duurinr] == 1) { aste = 4; }
            if (duurid[duurinr] == 2) { aste = 5; }
            looTaustaviiul(muutuvRada, pohi, aste);
            // The sequence is set after the track swap so that the sequencer plays the new line.
            sequencer.setSequence(sequence);
            // Selecting the radio button for the current chord before mangi makes paneSoolo unmute
            // that chord's tracks; this overwrites the user's choice every bar.
            raadionupud[duurid[duurinr]].setSelected(true);
            duurinr = (duurinr + 1) % duurid.length;
    	    mangi();
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        }
    }

    /**
     * Puts key and chord controls at the top, and tempo, play/repeat and part toggles at the
     * bottom; defaults are key G, chord I, and Korda and Akord ticked.
     */
    public void init() {
        Panel p1 = new Panel(new GridLayout(1, 4));
        // Replaces the empty combo box from the field initializer with one listing the keys.
        helistik = new JComboBox(helistikud);
        helistik.setSelectedIndex(3);
        p1.add(helistik);
        ButtonGroup rn = new ButtonGroup();
        for (int k = 0; k < raadionupud.length; k++) {
            raadionupud[k] = new JRadioButton(raadionupustring[k]);
            rn.add(raadionupud[k]);
            p1.add(raadionupud[k]);
        }
        raadionupud[0].setSelected(true);
        ruut.setSelected(true);
        Panel p2 = new Panel(new GridLayout(1, 2));
        p2.add(nupp);
        p2.add(ruut);
        JPanel p3 = new JPanel(new BorderLayout());
        p3.add(new JLabel("Tempo"), BorderLayout.WEST);
        p3.add(tempo, BorderLayout.CENTER);
        JPanel p4 = new JPanel(new GridLayout(1, 3));
        p4.add(bass); 
        p4.add(akord); 
        p4.add(taust);
        akord.setSelected(true);

        JPanel p5 = new JPanel(new GridLayout(3, 1));
        p5.add(p3);
        p5.add(p2);
        p5.add(p4);
        
        getContentPane().add(p5, BorderLayout.SOUTH);
        getContentPane().add(p1, BorderLayout.NORTH);
        nupp.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // The old sequencer is detached and closed before a new one is opened, so each press
            // restarts playback on a single sequencer.
            if (sequencer != null) { sequencer.removeMetaEventListener(this); sequencer.close(); }
            sequencer = MidiSystem.getSequencer();
            sequencer.open();
            sequencer.addMetaEventListener(this);
            // Clearing the stored key forces alusta to rebuild the sequence, since the empty text
            // differs from every name in helistikud.
            jooksevHelistik = "";
            alusta();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(ex);
        }
    }

    /**
     * Called by the sequencer for each meta event. Type 47 is end of track in the MIDI standard:
     * with Korda ticked it starts the next bar, otherwise the sequencer is closed; a meta event of
     * any other type also closes it.
     */
    public void meta(MetaMessage meta) {
        if (meta.getType() == 47 && ruut.isSelected()) { alusta(); } 
        else { sequencer.close(); }
    }
        
    /**
     * Runs the applet in a frame; init is called by hand because the frame does not call it.
     */
    public static void main(String[] args) {
        JFrame jf = new JFrame("Saade");
        Noodirakend9a pp = new Noodirakend9a();
        pp.init();
        jf.getContentPane().add(pp);
        jf.pack();
        jf.setVisible(true);
    }

}
