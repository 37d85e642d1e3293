/*
 * Plays the I, IV and V chords of a chosen key, with an optional bass note under each chord and an
 * adjustable tempo. The chords step automatically through a fixed progression on each repetition.
 * pohikolmkolad fills six tracks: chords on tracks 0–2 and matching bass notes on tracks 3–5. Each
 * call to alusta rebuilds the sequence if the key changed, selects the next chord from duurid,
 * then lets mangi rewind, solo the chosen chord and its bass, and apply the scrollbar tempo. The
 * button press opens a new sequencer; at end of track meta calls alusta again while "Korda" is
 * ticked.
 */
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;

public class Noodirakend9 extends JApplet
    implements ActionListener,MetaEventListener
{
    Sequence sequence;
    Sequencer sequencer;
    JButton nupp = new JButton("M\u00e4ngi");
    JCheckBox ruut = new JCheckBox("Korda");
    JCheckBox bass = new JCheckBox("Bass");
    JComboBox helistik = new JComboBox();
    JRadioButton raadionupud[] = new JRadioButton[3];
    String raadionupustring[] = {"I","IV","V"};
    /**
     * The scrollbar value is used as beats per minute. With extent 5 the highest value it can
     * reach is 315, its maximum minus the extent.
     */
    JScrollBar tempo = new JScrollBar(JScrollBar.HORIZONTAL, 
				      190, 5, // intial value, extent
				      40, 320); // min, max
    String helistikud[] = {"Bb","F","C","G","D","A","E"};
    int helikorgused[] = {58,53,60,55,50,57,52};
    String jooksevHelistik = "";
    /**
     * Chord order over successive repetitions as indexes into raadionupud: I, IV, V, I, IV, V, I,
     * I. duurinr is the position of the next entry to play.
     */
    int duurid[] = {0,1,2,0,1,2,0,0};
    int duurinr = 0;

    void looKolmkola(Track rada, int helialgus)
    {
	try {
	    ShortMessage[] sm = new ShortMessage[7];
	    for (int i=0; i < sm.length; i++) sm[i] = new ShortMessage();
	    sm[0].setMessage(ShortMessage.PROGRAM_CHANGE, 0, 25, 0); // steela string
	    sm[1].setMessage(ShortMessage.NOTE_ON, 0, helialgus, 60);
	    sm[2].setMessage(ShortMessage.NOTE_ON, 0, helialgus + 4, 60);
	    sm[3].setMessage(ShortMessage.NOTE_ON, 0, helialgus + 7, 60);
	    sm[4].setMessage(ShortMessage.NOTE_OFF, 0, helialgus, 60);
	    sm[5].setMessage(ShortMessage.NOTE_OFF, 0, helialgus + 4, 60);
	    sm[6].setMessage(ShortMessage.NOTE_OFF, 0, helialgus + 7, 60);
	    rada.add(new MidiEvent(sm[0], 0)); // instrument
	    for (int i=1; i < 4; i++) rada.add(new MidiEvent(sm[i], (i-1)*4));
	    for (int i=4; i < 7; i++) rada.add(new MidiEvent(sm[i], 12));
	}
	catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Adds a single bass note two octaves below helialgus on channel 1, after its own program
     * change. Using a separate channel keeps the bass instrument apart from the chords on channel
     * 0. The note is held from tick 0 to tick 12, ending together with the chord.
     */
    void looBass(Track rada, int helialgus)
    {
	try {
	    ShortMessage[] sm = new ShortMessage[3];
	    for (int i=0; i < sm.length; i++) sm[i] = new ShortMessage();
	    sm[0].setMessage(ShortMessage.PROGRAM_CHANGE, 1, 44, 0);
	    sm[1].setMessage(ShortMessage.NOTE_ON, 1, helialgus - 24, 60); // bassil 2 oktavi helialgusest madalamal
	    sm[2].setMessage(ShortMessage.NOTE_OFF, 1, helialgus - 24, 60); 
	    rada.add(new MidiEvent(sm[0], 0)); // instrument
	    rada.add(new MidiEvent(sm[1], 0)); 
	    rada.add(new MidiEvent(sm[2], 12)); 
	}
	catch (Exception e) { e.printStackTrace(); }
    }

    Sequence pohikolmkolad(int helistikEsimene)
	throws InvalidMidiDataException
    {
	Sequence seq = new Sequence(Sequence.PPQ,
				    4);
	looKolmkola(seq.createTrack(), helistikEsimene);
	looKolmkola(seq.createTrack(), helistikEsimene+5);
	looKolmkola(seq.createTrack(), helistikEsimene+7);
	// The IV bass is 7 semitones below the root and the V bass 5 below. For "G" (55) the three
	// bass tracks sound keys 31, 24 and 26.
	looBass(seq.createTrack(), helistikEsimene); // I
	looBass(seq.createTrack(), helistikEsimene - 7); // IV
	looBass(seq.createTrack(), helistikEsimene - 5); // V
	return seq;
    }

    Sequence looSekvents()
	throws InvalidMidiDataException
    {
	return pohikolmkolad(helikorgused[helistik.getSelectedIndex()]);
    }

    void paneSoolo()
    {
	for (int i=0; i < raadionupud.length; i++) {
	    sequencer.setTrackSolo(i, raadionupud[i].isSelected());
	    // Bass track 3+i sounds only together with chord track i, and only while the Bass box is
	    // ticked.
	    sequencer.setTrackSolo(3+i, raadionupud[i].isSelected()&&bass.isSelected());
	    }
    }

    void mangi()
    {
	sequencer.setMicrosecondPosition(0L);
	sequencer.start();
	paneSoolo();
	// Tempo is read on every start, so moving the scrollbar takes effect from the next repetition.
	sequencer.setTempoInBPM(tempo.getValue());
    }

    void alusta()
    {
	try {
	    if (!jooksevHelistik.equals(helistik.getSelectedItem())) {
		sequence = looSekvents();
		sequencer.setSequence(sequence);
		jooksevHelistik = helistik.getSelectedItem().toString();
	    }
	    // Selecting the radio button here overrides any manual choice, and mangi's paneSoolo then
	    // solos that chord. The modulo wraps duurinr from 7 back to 0, restarting the progression.
	    raadionupud[duurid[duurinr]].setSelected(true);
	    duurinr++;
	    duurinr %= duurid.length;
	    mangi();
	}
	catch (Exception e) { e.printStackTrace(); System.out.println(e); }
    }

    public void init ()
    {
	Panel top1 = new Panel(new GridLayout(1,4));
	helistik = new JComboBox(helistikud);
	// Index 3 makes "G" the starting key.
	helistik.setSelectedIndex(3);
	top1.add(helistik);
	ButtonGroup bg = new ButtonGroup();
	for (int i = 0; i < raadionupud.length; i++)
	    {
		raadionupud[i] = new JRadioButton(raadionupustring[i]);
		bg.add(raadionupud[i]);
		top1.add(raadionupud[i]);
	    }
	raadionupud[0].setSelected(true);
	ruut.setSelected(true);
	Panel top2 = new Panel(new BorderLayout());
	top2.add(nupp);
	top2.add(ruut, "East");
	top2.add(bass, "West");
	JPanel top3 = new JPanel(new BorderLayout());
	top3.add(new JLabel("Tempo"), "West");
	top3.add(tempo, "Center");
	top2.add(top3, "North");
	getContentPane().add(top2, "South");
	getContentPane().add(top1, "North");
	nupp.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e)
    {
	try{
	    if (sequencer != null) { sequencer.removeMetaEventListener(this); sequencer.close(); }
	    sequencer = MidiSystem.getSequencer();
	    sequencer.open();
	    sequencer.addMetaEventListener(this);
	    // Clearing the cached key forces alusta to load a sequence into the newly opened
	    // sequencer.
	    jooksevHelistik = "";
	    alusta();
	}
	catch(Exception ex)
	    {
		ex.printStackTrace();
		System.out.println(ex);
	    }
    }

    public void meta(MetaMessage e)
    {
	// Each repetition goes through alusta, so the progression advances and a changed key is
	// rebuilt.
	if (e.getType() == 47 && ruut.isSelected()) alusta();
	else sequencer.close();
    }
}
