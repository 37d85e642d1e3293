/*
 * Runs the game as a desktop program: main puts a Pildike5Raam into a 300×400 frame, calls start
 * itself and exits the JVM when the window closes. The subclass changes only laeKlipp, which loads
 * each clip from a file path.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

class Pildike5Raam extends Pildike5{ // erineb vaid audio laadimise
   // poolest, getAudioClip() töötab üksnes applet kontekstis
AudioClip laeKlipp(String nimi){ 
  AudioClip klipp=null; 
  try{ 
    // On any failure klipp stays null, and null is returned.
    klipp=Applet.newAudioClip((new File(nimi)).toURL());
  }catch(Exception any){ 
  }
  return klipp;
}

public static void main(String [] args) {
  Frame f = new Frame("Pildiraam");
  Pildike5 p = new Pildike5Raam();
  f.add(p);
  f.setSize(300,400);
  f.setVisible(true);
  p.start();
  f.addWindowListener(new WindowAdapter() {
    public void windowClosing(WindowEvent e){System.exit(0);}});
}
}
