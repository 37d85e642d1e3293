/*
 * Plays one major chord, built note by note, either as an applet or from main in its own window.
 * init builds a one-track sequence through looKolmkola with its root at key 60. Each button press
 * gets and opens a sequencer, attaches this object as meta listener and starts playback. At end of
 * track meta restarts from the beginning while "Korda" is ticked, and otherwise closes the
 * sequencer.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;

public class Noodirakend7 extends JApplet
    implements ActionListener, MetaEventListener
{
    Sequence sequence;
    Sequencer sequencer;
    JButton nupp = new JButton("M\u00e4ngi");
    JCheckBox ruut = new JCheckBox("Korda");

    /**
     * Adds a program change and a major triad to the track: the root, a note 4 semitones up and
     * one 7 up. The notes enter one quarter note apart at ticks 0, 4 and 8, and all are released
     * together at tick 12. For keynum 60 that gives keys 60, 64 and 67, all on channel 0 at
     * velocity 60. A key outside the MIDI range makes setMessage throw, and the exception is only
     * printed, so the track may be left partly filled.
     */
    void looKolmkola(Track rada, int keynum)
    {
	try {
	    ShortMessage[] sm = new ShortMessage[7];
	    for (int i=0; i < sm.length; i++) sm[i] = new ShortMessage();
	    sm[0].setMessage(ShortMessage.PROGRAM_CHANGE, 0, 25, 0); // steela string
	    sm[1].setMessage(ShortMessage.NOTE_ON, 0, keynum, 60);
	    sm[2].setMessage(ShortMessage.NOTE_ON, 0, keynum + 4, 60);
	    sm[3].setMessage(ShortMessage.NOTE_ON, 0, keynum + 7, 60);
	    sm[4].setMessage(ShortMessage.NOTE_OFF, 0, keynum, 60);
	    sm[5].setMessage(ShortMessage.NOTE_OFF, 0, keynum + 4, 60);
	    sm[6].setMessage(ShortMessage.NOTE_OFF, 0, keynum + 7, 60);
	    rada.add(new MidiEvent(sm[0], 0)); // instrument
	    for (int i=1; i < 4; i++) rada.add(new MidiEvent(sm[i], (i-1)*4));
	    for (int i=4; i < 7; i++) rada.add(new MidiEvent(sm[i], 12));
	}
	catch (Exception e) { e.printStackTrace(); }
    }


    public void init ()
    {
	try {
	    sequence = new Sequence(Sequence.PPQ, 4);
	    // The sequence is built once here and reused by every later press of the button.
	    looKolmkola(sequence.createTrack(), 60);
	    getContentPane().add(nupp, "South");
	    getContentPane().add(ruut, "North");
	    nupp.addActionListener(this);
	}
	catch(Exception e){ e.printStackTrace(); }
    }

    public void actionPerformed(ActionEvent e)
    {
	try{
	    sequencer = MidiSystem.getSequencer();
	    sequencer.open();
	    sequencer.setSequence(sequence);
	    sequencer.addMetaEventListener(this);
	    sequencer.start();
	}
	catch(Exception ex)
	    {
		ex.printStackTrace();
		System.out.println(ex);
	    }
    }

    public void meta(MetaMessage e)
    {
	// Type 47 marks end of track; looping rewinds to time zero before starting again.
	if (e.getType() == 47 && ruut.isSelected()) { sequencer.setMicrosecondPosition(0); sequencer.start(); }
	else sequencer.close();
    }

    /**
     * Calls init directly because no applet container does so here, then shows the applet inside a
     * 200 by 100 frame.
     */
    public static void main (String args[])
    {
	JFrame f = new JFrame("Kolmk\u00f5la");
	Noodirakend7 n7 = new Noodirakend7();
	n7.init();
	f.getContentPane().add(n7);
	f.setSize(200,100);
	f.setVisible(true);
    }
}
