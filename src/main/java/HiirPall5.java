/*
 * Shows the same falling, bouncing circle, but once it is running the ball restarts only when a
 * press lands inside the circle. Each such hit shrinks the circle and strengthens the pull. The
 * first press places the ball and starts the single animation thread. The thread and the press
 * handler share x, y, r, samm and sammumuutus under the luba lock.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/** Palli tabamisel kukub pall uuesti juhuslikust kohast,
  * palli raadius korrutatakse 0.9-ga
  * ja kiirendus 1.2-ga.
  */
public class HiirPall5 extends Applet 
                       implements MouseListener, Runnable
{
  double x, y;
  double allserv=200;
  double r=10;
  double samm=0, sammumuutus=.5;
  boolean algus=true; // Kas esimest korda
  Object luba=new Object(); // Lukuks andmetele
  public HiirPall5 () { addMouseListener (this); }
  void kukuJuhuslikustKohast () {
    synchronized (luba) {
      samm=0; 
      x=Math.random()*getWidth(); y=0;
    }
  }
  public void mousePressed (MouseEvent e) {
    int hx=e.getX (), hy=e.getY (); // Hiire asukoht
    // A press counts as a hit when its distance from the centre is below the radius. With centre
    // (50,50), r=10 and a press at (56,58), the distance is exactly 10, which is not below 10, so
    // it misses.
    double kaugus=Math.sqrt ((hx-x)*(hx-x)+(hy-y)*(hy-y));
    if (kaugus<r) {
      // Each hit scales r by 0.9 and sammumuutus by 1.2, so after two hits r goes 10 to 8.1 and
      // the pull goes 0.5 to 0.72.
      synchronized (luba) { kukuJuhuslikustKohast (); r*=.9; sammumuutus*=1.2; }
    }
    if (algus) { 
      kukuJuhuslikustKohast ();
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
    test.add (new HiirPall5 ());
    test.setSize (300,300);
    test.setVisible (true);
  }
}
