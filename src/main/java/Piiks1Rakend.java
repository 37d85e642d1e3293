/*
 * Applet with one button that plays a tone built in memory: pressing it fills a buffer with
 * alternating sample values and writes it to a sound line.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class Piiks1Rakend extends Applet implements ActionListener {

    Button nupp = new Button("Piiksu");
    
    public Piiks1Rakend() {
        setLayout(new BorderLayout());
        add(nupp);
        nupp.addActionListener(this);
    }
    
    public void actionPerformed(ActionEvent e) {
        try {
            // Sample rate in samples per second; the 5000-byte buffer holds five seconds at one
            // byte per sample.
            int kiirus = 1000;
            byte[] baidid = new byte[5 * kiirus];
            // Alternating the highest and lowest signed 8-bit values gives a square wave at half
            // the sample rate, 500 Hz.
            for (int i = 0; i < baidid.length; i++)
                if (i % 2 == 0) baidid[i] = 127;
                else baidid[i] = -128;
            // Signed PCM at 1000 Hz, 8 bits, mono, 1-byte frames and 1000 frames per second; byte
            // order does not matter for 8-bit samples.
            AudioFormat f = 
                new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,
                    kiirus, 8, 1, 1, kiirus, false);
            SourceDataLine rida = (SourceDataLine)
                AudioSystem.getLine(
                    new DataLine.Info(SourceDataLine.class, f, AudioSystem.NOT_SPECIFIED));
            rida.open(f);
            rida.start();
            // write blocks until all bytes are queued, and drain then waits for playback to finish
            // before the line is closed.
            rida.write(baidid, 0, baidid.length);
            rida.drain();
            rida.close();
        } 
        catch (Exception ex) { ex.printStackTrace(); }
    }
}
