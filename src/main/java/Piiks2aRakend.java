/*
 * Same button applet and playback path as the plain beep, but the sine's frequency factor is
 * scaled by 2^(2·i/length), so the pitch sweeps upward over five seconds of 8-bit mono PCM at
 * 10000 samples per second. main plays it once at startup.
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

public class Piiks2aRakend extends Applet 
                        implements ActionListener {

  Button nupp = new Button("Piiksu");

  public Piiks2aRakend() {       // paigutuse ja käitlejate defineerimine
    setLayout(new BorderLayout());
    add(nupp);
    nupp.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e) {// käitleja    
    try {
      int sagedus = 10000, hääl_sagedus = 100, oktavid = 2;
      byte[] heli =  new byte[5*sagedus]; // 5 sekundit
      // The phase factor 100·2^(2i/50000) grows from 100 at the start to 200 at i=25000 and to 400
      // at the end. The (double) cast keeps the exponent fractional; int division would give 0 up
      // to i=24999 and then jump to 1 in a single step.
      for (int i=0; i<heli.length; i++) 
        heli[i] = (byte)(100*Math.sin(2*Math.PI*i
                    *Math.pow(2,i*oktavid/((double)heli.length))
                    *hääl_sagedus/sagedus));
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
    Frame f = new Frame("Tõusev toon");
    Piiks2aRakend ra = new Piiks2aRakend();
    f.add(ra);
    f.setSize(200,100);
    f.setVisible(true);
    ra.actionPerformed(null);
  }
}
