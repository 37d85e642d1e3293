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
  * hiire liikumise sündmuste töötlemist. Koos lõigule 
  * (mitte sirgele) hiire näitamisega. 
  */
public class Jooned4 extends Applet 
                     implements MouseListener, MouseMotionListener {
  Vector hoidla=new Vector ();
  Graphics gr;
  int algx, algy, otsx, otsy; // hiire vajutuse ajal koordinaadid
  static final int puutekaugus=10;
  public Jooned4 () {
    addMouseListener (this);
    addMouseMotionListener (this);
  }
  public void mousePressed (MouseEvent e) {    
    algx=e.getX (); algy=e.getY ();
    otsx=algx; otsy=algy;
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
    otsx=e.getX ();
    otsy=e.getY ();
    // Uute koordinaatide joonestamine. 
    gr.drawLine (algx, algy, otsx, otsy);
  }
  /**
   * Uses distance to the segment, so a pointer beyond a line's ends measures to the nearest
   * endpoint.
   */
  public void mouseMoved (MouseEvent e) {
    Enumeration jooned=hoidla.elements();
    Graphics g=getGraphics();
    while (jooned.hasMoreElements()) {
      Joon b=(Joon)jooned.nextElement ();
      if (punktiKaugusLoigust (e.getX(), e.getY(), 
        b.x1, b.y1, b.x2, b.y2)>puutekaugus)
        g.setColor (Color.black);
      else
        g.setColor (Color.yellow);
      g.drawLine (b.x1, b.y1, b.x2, b.y2);
    }
    g.dispose();
  }
  public void paint (Graphics g) {
    Enumeration jooned=hoidla.elements();
    while (jooned.hasMoreElements()) {
      Joon b=(Joon)jooned.nextElement ();
      g.drawLine (b.x1, b.y1, b.x2, b.y2);
    }
  }  
  // Joone ja punkti kaugus
  static double punktiKaugusJoonest 
    (int xp, int yp, int x1, int y1, int x2, int y2) {
    // Distance to the infinite line through the two points. A vertical line returns |dx|.
    int dx=xp-x1, dy=yp-y1; // punkti nihe joone alguspunktist
    int a=x2-x1, b=y2-y1; // joone suund
    // Joone võrrand y=k(x-x1)+y1, k=b/a   ==>  k*dx-dy=0
    if (a==0) // Joon on püstine
      if (dx>0) return dx; else return -dx;
    // Cast to double so the slope keeps its fraction, e.g. 1/2 gives 0.5.
    double k=((double)b)/a;
    double m=-1;
    // Distance is |k*dx - dy| / sqrt(k²+1), e.g. 10/√2 ≈ 7.07 for the line y=x and the point
    // (10,0).
    return Math.abs((k*dx+m*dy)/Math.sqrt (k*k+m*m));
  }  
  // Punkti kaugus lõigust
  static double punktiKaugusLoigust 
    (int xp, int yp, int x1, int y1, int x2, int y2) {
    // If the foot of the perpendicular lies on the segment (0<=t<=1), the distance to the line is used.
    // Otherwise the nearer endpoint's distance is used. For the segment (0,0)-(10,0) and the point
    // (15,3), that gives √34 ≈ 5.83 to (10,0).
    double t=((double)(xp-x1)*(x2-x1)+(yp-y1)*(y2-y1))/((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
    if (t>=0 && t<=1)
      return punktiKaugusJoonest (xp, yp, x1, y1, x2, y2);
    else 
      return Math.min (punktideVahelineKaugus (xp, yp, x1, y1),
                       punktideVahelineKaugus (xp, yp, x2, y2));
  }
  // Kahe punkti vaheline kaugus
  static double punktideVahelineKaugus
    (int px, int py, int x, int y) {
      int dx=x-px, dy=y-py; 
      // Straight-line distance between two points, e.g. (0,0) and (3,4) gives 5.
      return Math.sqrt (dx*dx+dy*dy);
    }   
  public static void main (String[] args) {
    Frame aken=new Frame ();
    aken.add(new Jooned4 ());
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
