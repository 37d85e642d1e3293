/*
 * Draws straight lines with the mouse and shows a rubber-band preview while dragging. A press
 * takes a Graphics for the applet and switches it to XOR mode. Each drag erases the previous
 * preview by drawing it again, then draws the new one. The release stores the line and repaints,
 * so paint redraws all stored lines normally.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.Vector;

/** Hiirega joonete tõmbamine. Kasutame
  * hiire liikumise sündmuste töötlemist 
  */
public class Jooned2 extends Applet 
                     implements MouseListener, MouseMotionListener {
  Vector hoidla=new Vector ();
  Graphics gr;
  int algx, algy, otsx, otsy; // hiire vajutuse ajal koordinaadid
  
  public Jooned2 () {
    addMouseListener (this);
    addMouseMotionListener (this);
  }
  public void mousePressed (MouseEvent e) {    
    algx=e.getX (); algy=e.getY ();
    otsx=algx; otsy=algy;
    // gr is kept between events, so the Graphics from the previous press is released before a new
    // one is taken.
    if (gr!=null) gr.dispose();
    gr=getGraphics();
    gr.drawLine (algx, algy, otsx, otsy);
    gr.setXORMode (Color.white);
  }
  public void mouseReleased (MouseEvent e) {
    hoidla.addElement (new Joon
      (algx, algy, e.getX(), e.getY()));
    repaint ();
  }
  public void mouseEntered (MouseEvent e) {}
  public void mouseExited (MouseEvent e) {}
  public void mouseClicked (MouseEvent e) {}
  public void mouseDragged (MouseEvent e) {
    // Joonest lahti saamine
    gr.drawLine (algx, algy, otsx, otsy);
    // In XOR mode, drawing the same line twice restores the pixels, which is why the old line was
    // redrawn just before the end point moves.
    otsx=e.getX ();
    otsy=e.getY ();
    // Uute koordinaatide joonestamine. 
    gr.drawLine (algx, algy, otsx, otsy);
  }
  public void mouseMoved (MouseEvent e) {}
  public void paint (Graphics g) {
    Enumeration jooned=hoidla.elements();
    while (jooned.hasMoreElements()) {
      Joon b=(Joon)jooned.nextElement ();
      g.drawLine (b.x1, b.y1, b.x2, b.y2);
    }
  }  
  public static void main (String[] args) {
    Frame aken=new Frame ();
    aken.add(new Jooned2 ());
    aken.setSize (300, 300);
    aken.setVisible(true);
  }
  class Joon {
    int x1, x2, y1, y2;
    Joon (int a, int b, int c, int d) {
      x1=a; y1=b; x2=c; y2=d;
    }
  }  
}
