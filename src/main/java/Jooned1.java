/*
 * Lets the user draw straight lines with the mouse: a press records the start point, and the
 * release stores a line to the release point and repaints. Nothing is drawn while dragging. paint
 * redraws every stored line in order, so lines survive repaints.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

/** Hiirega joonete tõmbamine.
  * Veel ebamugav
  */
public class Jooned1 extends Applet 
                     implements MouseListener {
  Vector hoidla=new Vector ();
  int algx, algy; // hiire vajutuse ajal koordinaadid
  public Jooned1 () {
    addMouseListener (this);
  }
  public void mousePressed (MouseEvent e) {
    algx=e.getX (); algy=e.getY ();
  }
  public void mouseReleased (MouseEvent e) {
    hoidla.addElement (new Joon
      (algx, algy, e.getX(), e.getY()));
    repaint ();
  }
  public void mouseEntered (MouseEvent e) {}
  public void mouseExited (MouseEvent e) {}
  public void mouseClicked (MouseEvent e) {}
  public void paint (Graphics g) {
    Enumeration jooned=hoidla.elements();
    while (jooned.hasMoreElements()) {
      Joon b=(Joon)jooned.nextElement ();
      g.drawLine (b.x1, b.y1, b.x2, b.y2);
    }
  }
  public static void main (String[] args) {
    Frame aken=new Frame ();
    aken.add(new Jooned1 ());
    aken.setSize (300, 300);
    aken.setVisible(true);
  }
  /**
   * Holds one line's end points; the constructor takes start x, start y, end x, end y in that
   * order.
   */
  class Joon {
    int x1, x2, y1, y2;
    Joon (int a, int b, int c, int d) {
      x1=a; y1=b; x2=c; y2=d;
    }
  }  
}
