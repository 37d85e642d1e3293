/*
 * Applet that builds, in init, a one-track sequence of four notes and plays it from the start on
 * each button press. All notes are pitch 65 at velocity 93 on channel 0, after a program change to
 * 16 at tick 0.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JApplet;
import javax.swing.JButton;

/*<applet code="Noodirakend5.class" 
          width=300 height=100></applet>
*/
public class Noodirakend5 extends JApplet
         implements ActionListener {
Sequence sekvents;
Sequencer jarjestaja;
JButton nupp = new JButton("Mängi");
public void init() {
   try {
     ShortMessage sõnum1 = new ShortMessage();
     ShortMessage sõnum2 = new ShortMessage();
     ShortMessage sõnum3 = new ShortMessage();
     sõnum3.setMessage(ShortMessage.PROGRAM_CHANGE, 
                              0, 16, 0);
     sõnum1.setMessage(ShortMessage.NOTE_ON, 0, 65, 93);
     sõnum2.setMessage(ShortMessage.NOTE_OFF, 0, 65, 93);
     // There are four ticks per quarter note. The notes span ticks 0–4, 8–11, 12–15 and 16–31, so
     // the first lasts one quarter and the last almost four.
     sekvents = new Sequence(Sequence.PPQ, 4);
     Track rada = sekvents.createTrack();
     rada.add(new MidiEvent(sõnum3, 0));
     rada.add(new MidiEvent(sõnum1, 0));
     rada.add(new MidiEvent(sõnum2, 4));
     rada.add(new MidiEvent(sõnum1, 8));
     rada.add(new MidiEvent(sõnum2, 11));
     rada.add(new MidiEvent(sõnum1, 12));
     rada.add(new MidiEvent(sõnum2, 15));
     rada.add(new MidiEvent(sõnum1, 16));
     rada.add(new MidiEvent(sõnum2, 31));
     getContentPane().add(nupp);
     nupp.addActionListener(this);
   } catch (Exception e) { e.printStackTrace(); }
}
public void actionPerformed(ActionEvent ev) {
   try {
     // Each press closes the previous sequencer and opens a new one on the same sequence.
     if (jarjestaja != null) jarjestaja.close();
     jarjestaja = MidiSystem.getSequencer();
     jarjestaja.open();
     jarjestaja.setSequence(sekvents);
     // start begins playback and returns. The sequence stays in its field, so every later press
     // replays the same notes from tick 0.
     jarjestaja.start();
   } catch (Exception e) { e.printStackTrace();
      System.out.println(e);}
}
}
