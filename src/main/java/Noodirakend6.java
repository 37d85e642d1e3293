/*
 * Builds a one-track MIDI melody of one repeated pitch when the applet starts, and plays it on a
 * new sequencer each time the button is pressed. init creates the sequence once. actionPerformed
 * closes any earlier sequencer, then opens a new one and registers this object for meta events.
 * meta either rewinds and restarts playback at end of track while "Korda" is ticked, or closes the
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

public class Noodirakend6 extends JApplet
    implements ActionListener, MetaEventListener
{
    Sequence sequence;
    Sequencer sequencer;
    JButton nupp = new JButton("M\u00e4ngi");
    JCheckBox ruut = new JCheckBox("Korda");

    public void init ()
    {
	try {
	    ShortMessage sm1 = new ShortMessage();
	    ShortMessage sm2 = new ShortMessage();
	    ShortMessage sm3 = new ShortMessage();
	    sm3.setMessage(ShortMessage.PROGRAM_CHANGE, 0, 16, 0);
	    sm1.setMessage(ShortMessage.NOTE_ON, 0, 65, 93); // fa
	    sm2.setMessage(ShortMessage.NOTE_OFF, 0, 65, 93); // fa

	    // At PPQ resolution 4 a quarter note spans 4 ticks, so the note-on at tick 0 and note-off
	    // at tick 4 below make one quarter note.
	    sequence = new Sequence(Sequence.PPQ, 4);
	    Track track = sequence.createTrack();
	    track.add(new MidiEvent(sm3, 0));
	    track.add(new MidiEvent(sm1, 0));
	    track.add(new MidiEvent(sm2, 4));
	    // The same message objects are reused at later ticks, so the note also sounds over ticks
	    // 8–11, 12–15 and 16–31; the last note lasts 15 ticks.
	    track.add(new MidiEvent(sm1, 8));
	    track.add(new MidiEvent(sm2, 11));
	    track.add(new MidiEvent(sm1, 12));
	    track.add(new MidiEvent(sm2, 15));
	    track.add(new MidiEvent(sm1, 16));
	    track.add(new MidiEvent(sm2, 31));

	    getContentPane().add(nupp, "South");
	    getContentPane().add(ruut, "North");
	    nupp.addActionListener(this);
	}
	catch(Exception e){ e.printStackTrace(); }
    }

    public void actionPerformed(ActionEvent e)
    {
	try{
	    // Removing the listener first keeps end-of-track events from the old sequencer away from
	    // meta once it is replaced.
	    if (sequencer != null) { sequencer.removeMetaEventListener(this); sequencer.close(); }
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
	// Type 47 is the MIDI end-of-track meta event; any other meta type, or an unticked box, closes
	// the sequencer instead.
	if (e.getType() == 47 && ruut.isSelected()) { sequencer.setMicrosecondPosition(0); sequencer.start(); }
	else sequencer.close();
    }
}
