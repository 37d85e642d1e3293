/*
 * Applet with one button that, on each press, builds five seconds of a 440 Hz sine wave as 8-bit
 * signed mono PCM at 10000 samples per second. It plays the wave through a SourceDataLine and
 * returns only after playback ends. main puts it in a Frame and plays the tone once at startup by
 * calling actionPerformed(null), which works because the event argument is never read.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class Piiks2Rakend extends Applet 
                        implements ActionListener {

  Button nupp = new Button("Piiksu");

  public Piiks2Rakend() {        // paigutuse ja käitlejate defineerimine
    setLayout(new BorderLayout());
    add(nupp);
    nupp.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e) {// käitleja    
    try {
      int sagedus = 10000, hääl_sagedus = 440;
      // One byte per sample, so 5*10000 = 50000 bytes last five seconds.
      byte[] heli =  new byte[5*sagedus];
      for (int i=0; i<heli.length; i++)
        heli[i] = (byte)(100*Math.sin(2*Math.PI*i*hääl_sagedus/sagedus));
      AudioFormat formaat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,
                                  sagedus, 8, 1, 1, sagedus, false);
      DataLine.Info info = 
              new DataLine.Info(SourceDataLine.class, formaat);
      SourceDataLine src = 
                     (SourceDataLine)AudioSystem.getLine(info);
      src.open(formaat);
      src.start();
      src.write(heli, 0, heli.length);
      src.drain();
      src.close();
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }

  public static void main(String[] args) {
    Frame f = new Frame("Piiks");
    Piiks2Rakend ra = new Piiks2Rakend();
    f.add(ra);
    f.setSize(200,100);
    f.setVisible(true);
    ra.actionPerformed(null);
  }
}
