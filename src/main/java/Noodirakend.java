/*
 * Applet with one button. Each press opens the default synthesizer, holds note 69 at velocity 65
 * on channel 0 for one second, then closes the synthesizer.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;
import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;

/*<applet code="Noodirakend.class" 
                   width="200" height="100">
   </applet>
 */

public class Noodirakend extends JApplet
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

            int n = 69;
            kan[0].noteOn(n, 65);
            Thread.sleep(1000);
            kan[0].noteOff(n);

            synt.close();
        } catch (Exception e) {
            // Any failure, such as no synthesizer being available, is only printed, and that press
            // produces no sound.
            e.printStackTrace();
        }
    }
}
