/*
 * Button applet that plays five seconds of 16-bit signed little-endian mono PCM at 44100 samples
 * per second, a sine whose pitch factor swells to √2 and back. Each press starts a new thread
 * running run(), so playback stays off the AWT event thread. main starts one playback at launch.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class Piiks3Rakend extends Applet 
                                implements ActionListener, Runnable {
  Button nupp = new Button("Piiksu");
  Checkbox korda = new Checkbox("Korda");

  public Piiks3Rakend() {        // paigutuse ja käitlejate defineerimine
    setLayout(new BorderLayout());
    add(nupp);
    add(korda, "South");
    korda.setState(true);
    nupp.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e) {// käitleja    
    new Thread(this).start();
  }
  
  public void run() {
    try {
      int sagedus=44100, hääl_sagedus=400, bitte=16, kanaleid=1, 
          amplituud=7000;
      int i;
      byte[] heli;
      heli = new byte[5*sagedus*kanaleid*(bitte/8)]; // 5 sekundit
      // i counts bytes, two per sample, so Math.PI*i equals 2π times the sample number. The pitch
      // factor 2^(0.5·sin(iπ/441000)) is 1 at both ends and √2 at the midpoint.
      for (i=0; i<heli.length; ) {
        int signaal = (int)(amplituud*Math.sin(Math.PI*
                    i*Math.pow(2,0.5*Math.sin(i*Math.PI/heli.length))
                    *hääl_sagedus/sagedus));
        // Low byte first, matching bigEndian=false in the format.
        heli[i++]=(byte)(signaal & 0xFF);   //PCM0
        heli[i++]=(byte)((signaal>>8) & 0xFF); //PCM1
      }
      AudioFormat formaat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,
             sagedus, bitte, kanaleid, kanaleid*(bitte/8), sagedus, false);
      DataLine.Info info = 
              new DataLine.Info(SourceDataLine.class, formaat);
      SourceDataLine src = 
                 (SourceDataLine)AudioSystem.getLine(info);
      src.open(formaat);
      src.start();
      // Writes the buffer at least once; the checkbox is read only after each full write, so
      // unchecking it stops playback after the current pass.
      do src.write(heli, 0, heli.length); 
          while (korda.getState());
      src.drain();
      src.close();
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }

  public static void main(String[] args) {
    Frame f = new Frame("Piiks");
    Piiks3Rakend ra = new Piiks3Rakend();
    f.add(ra);
    f.setSize(200,100);
    f.setVisible(true);
    ra.actionPerformed(null);
  }

}
