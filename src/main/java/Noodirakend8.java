/*
 * Plays the I, IV or V major chord of a key picked in a combo box, with radio buttons choosing the
 * chord. pohikolmkolad puts each chord on its own track, and paneSoolo solos the track that
 * matches the selected button. A button press opens a new sequencer and calls alusta. alusta
 * rebuilds the sequence only when the key differs from the one last built, and mangi then rewinds
 * and starts playback. At end of track meta calls alusta again while "Korda" is ticked, so key and
 * chord changes made during playback apply on the next repetition.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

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
import javax.swing.JRadioButton;

public class Noodirakend8 extends JApplet
    implements ActionListener,MetaEventListener
{
    Sequence sequence;
    Sequencer sequencer;
    JButton nupp = new JButton("M\u00e4ngi");
    JCheckBox ruut = new JCheckBox("Korda");
    JComboBox helistik = new JComboBox();
    JRadioButton raadionupud[] = new JRadioButton[3];
    String raadionupustring[] = {"I","IV","V"};
    Hashtable paarid = new Hashtable();
    /**
     * helistikud and helikorgused are parallel: helikorgused[i] is the root key number for
     * helistikud[i]. For example "G" at index 3 maps to 55. looSekvents indexes helikorgused by
     * the combo box's selected index, so both arrays must keep the combo's item order.
     */
    String helistikud[] = {"Bb","F","C","G","D","A","E"};
    int helikorgused[] = {58,53,60,55,50,57,52};
    /**
     * Name of the key the current sequence was built for. The empty string matches no combo item,
     * so resetting it to "" forces a rebuild.
     */
    String jooksevHelistik = "";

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
     * Tracks are created in order, so track 0 holds the chord on the root, track 1 the chord 5
     * semitones up and track 2 the one 7 up. These indexes match raadionupud as used by paneSoolo.
     * For root 55 the three chords start on keys 55, 60 and 62.
     */
    Sequence pohikolmkolad(int helistikEsimene)
	throws InvalidMidiDataException
    {
	Sequence seq = new Sequence(Sequence.PPQ,
				    4);
	looKolmkola(seq.createTrack(), helistikEsimene);
	looKolmkola(seq.createTrack(), helistikEsimene+5);
	looKolmkola(seq.createTrack(), helistikEsimene+7);
	return seq;
    }

    Sequence looSekvents()
	throws InvalidMidiDataException
    {
	return pohikolmkolad(helikorgused[helistik.getSelectedIndex()]);
    }

    void paneSoolo()
    {
	// The buttons share one ButtonGroup, so at most one of the three tracks is soloed and only
	// that chord sounds.
	for (int i=0; i < raadionupud.length; i++) // mis rada m\u00e4ngima peab
	    sequencer.setTrackSolo(i, raadionupud[i].isSelected());
    }

    void mangi()
    {
	// Rewinding first lets the same loaded sequence replay from its start on every call.
	sequencer.setMicrosecondPosition(0L);
	sequencer.start();
	paneSoolo();
    }

    void alusta()
    {
	try {
	    // The combo items are Strings, so equals compares key names directly.
	    if (!jooksevHelistik.equals(helistik.getSelectedItem())) {
		sequence = looSekvents();
		sequencer.setSequence(sequence);
		// The name is stored only after setSequence succeeds, so a failed build is retried on the
		// next call.
		jooksevHelistik = helistik.getSelectedItem().toString();
	    }
	    mangi();
	}
	catch (Exception e) { System.out.println(e); }
    }

    public void init ()
    {
	Panel top1 = new Panel(new GridLayout(1,4));
	// Replaces the combo box made by the field initializer; index 3 makes "G" the starting key.
	helistik = new JComboBox(helistikud);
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
	// Repeat starts ticked, so playback loops until the box is cleared.
	ruut.setSelected(true);
	Panel top2 = new Panel(new BorderLayout());
	top2.add(nupp);
	top2.add(ruut, "East");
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
	    // A newly opened sequencer has no sequence yet, so clearing the cached key makes alusta
	    // build and load one.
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
	// End of track (type 47) with repeat on calls alusta again, which also picks up a new key;
	// otherwise the sequencer is closed.
	if (e.getType() == 47 && ruut.isSelected()) alusta();
	else sequencer.close();
    }

    public static void main (String args[])
    {
	JFrame f = new JFrame("Kolmk\u00f5la");
	Noodirakend8 n8 = new Noodirakend8();
	n8.init();
	f.getContentPane().add(n8);
	f.setSize(200,100);
	f.setVisible(true);
    }
}
