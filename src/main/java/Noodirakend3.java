/*
 * Applet whose button holds notes 60 and 64 on channel 0 while stepping the pitch bend down. It
 * then silences the channel and closes the synthesizer.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;
import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;

/*<applet code="Noodirakend3.class" 
width="200" height="100">
</applet>
*/

public class Noodirakend3 extends JApplet
implements ActionListener {

public void init() {
   AbstractButton nupp = new JButton("Mängi");
   getContentPane().add(nupp);
   nupp.addActionListener(this);
}
   
public void actionPerformed(ActionEvent ev) {
   try {
     Synthesizer synt = MidiSystem.getSynthesizer();
     synt.open();
     MidiChannel[] kan = synt.getChannels();
     kan[0].noteOn(60, 70);
     kan[0].noteOn(64, 70);
     // Bend values are 14-bit, 0 to 16383 with 8192 meaning no bend. i runs 16383, 15883, … 383,
     // which is 33 steps of 200 ms, each applied after its pause.
     for (int i = 0x3fff; i > 0; i -= 500) { // 14 bitti
        Thread.sleep(200);
        kan[0].setPitchBend(i); // vähendamine
     }
     kan[0].allNotesOff();
     synt.close();
   } catch (Exception e) { e.printStackTrace(); }
}
}
