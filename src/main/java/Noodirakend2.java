/*
 * Applet whose button plays a rising run of every note from 40 to 99 on channel 0 at velocity 60,
 * through a synthesizer opened for that press.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;
import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;

/*<applet code="Noodirakend2.class" 
width="200" height="100">
</applet>
*/

public class Noodirakend2 extends JApplet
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
     int n;
     // 60 notes at 200 ms each keep the handler busy for about 12 seconds.
     for (n = 40; n < 100; n++) {
        kan[0].noteOn(n, 60);
        Thread.sleep(200);
        kan[0].noteOff(n);
     }
     synt.close();
   } catch (Exception e) { e.printStackTrace(); }
}
}
