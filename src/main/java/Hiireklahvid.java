/*
 * Marks the latest mouse press with a 10-pixel square centred on it. The square is red for
 * ordinary presses and green for presses the platform reports as popup triggers. Each press stores
 * its point and repaints, and paint draws both squares.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/** Hiir ja klahvid
  */
public class Hiireklahvid extends Applet 
                          implements MouseListener {
  int x1, x2, y1, y2;
  public Hiireklahvid () { 
    alusta ();
    addMouseListener (this); 
  }
  public void paint (Graphics g) {
    g.setColor (Color.red);
    g.drawRect (x1-5, y1-5, 10, 10); // 1 - vasak
    g.setColor (Color.green);
    g.drawRect (x2-5, y2-5, 10, 10); // 2 - parem
  }
  public void mousePressed (MouseEvent e) { 
    if (e.isPopupTrigger ()){
      x2=e.getX(); y2=e.getY(); 
    } else { // ei ole hüpikmenüü nupp
      x1=e.getX(); y1=e.getY(); 
    }
    repaint (); 
  }
  public void mouseReleased (MouseEvent e) {}
  public void mouseClicked (MouseEvent e) {}
  public void mouseEntered (MouseEvent e) {}
  public void mouseExited (MouseEvent e) {}
  public static void main (String args []) {
    Frame raam=new Frame ();
    raam.add (new Hiireklahvid ());
    raam.setSize (200, 200); raam.setVisible (true);
  }
  private void alusta () {
    // These are the marks before any press. At x=200 the green square starts at or past the right
    // edge of the applet inside the 200-wide frame.
    x1=100; x2=200; y1=100; y2=100;
  }
}
