/*
 * Plays shared clip sahin under lock lukk, then sleeps 500 ms, spacing concurrent plays.
 */
import java.applet.AudioClip;

class Piiksuja extends Thread {
  static Object lukk = new Object();
  static AudioClip sahin;
  public void run() {
    synchronized (lukk) {
      sahin.play();
      try { Thread.sleep(500); } catch (Exception e) {} 
    }
  }
}
