/*
 * Drops a circle from a random x along the top edge at each mouse press and animates it falling
 * and bouncing off a floor at y=200. One background thread, started by the first press, loops
 * forever: it draws the circle, pauses, erases it in the background colour and then advances the
 * motion. Later presses only reset the position and speed. Both sides take the luba lock, and the
 * lock is held for a whole frame, so a reset waits and lands between frames, never mid-erase.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/** Hiirevajutusel hakkab pall juhuslikust kohast
  * kukkuma ja alumiselt servalt põrkama.
  */
public class HiirPall4 extends Applet 
                       implements MouseListener, Runnable
{
  double x, y;
  double allserv=200;
  double r=10;
  double samm=0, sammumuutus=.5;
  boolean algus=true; // Kas esimest korda
  Object luba=new Object(); // Lukuks andmetele
  public HiirPall4 () { addMouseListener (this); }
  void kukuJuhuslikustKohast () {
    synchronized (luba) {
      samm=0; 
      x=Math.random()*getWidth(); y=0;
    }
  }
  public void mousePressed (MouseEvent e) {
    kukuJuhuslikustKohast ();
    // algus lets only the first press start the animation thread; without it each press would add
    // another thread moving the same ball.
    if (algus) { 
      new Thread (this).start ();
      algus=false;
    }
  }
  public void run () {
    Graphics g=getGraphics();
    while (true) {
      synchronized (luba) {
        g.setColor (getForeground());
        g.drawOval ((int)(x-r), (int)(y-r), 
                    (int)(2*r), (int)(2*r));
        try {
          Thread.sleep(100);
        } catch (Exception ex) {}
        g.setColor (getBackground());
        g.drawOval ((int)(x-r), (int)(y-r), 
                    (int)(2*r), (int)(2*r));
        y+=samm; samm+=sammumuutus;
        // Bounce: each frame adds samm to y and then adds sammumuutus to samm. Once below the
        // floor the step is flipped upward and cut to 80%, e.g. a step of 10 becomes -8, so every
        // bounce is lower.
        if (y>allserv) samm=-0.8*Math.abs (samm);
      }
    }
  }
  public void mouseReleased (MouseEvent e) {}
  public void mouseClicked (MouseEvent e) {}
  public void mouseEntered (MouseEvent e) {}
  public void mouseExited (MouseEvent e) {}
  public static void main (String args []) {
    Frame test=new Frame ("Kukkuv pall");
    test.add (new HiirPall4 ());
    test.setSize (300,300);
    test.setVisible (true);
  }
}
