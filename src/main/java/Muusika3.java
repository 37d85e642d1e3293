/*
 * Plays spacemusic.au from the working directory; the sleep keeps main running for five seconds
 * while the clip sounds.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.io.File;

public class Muusika3 {
  public static void main(String[] args) throws Exception {
    AudioClip klipp = Applet.newAudioClip(new File("spacemusic.au").toURL());
    klipp.play();
    Thread.sleep(5000);
  }
}
