/*
 * Applet that animates a falling drop at each mouse press. joonistaTilk draws a circle with a
 * triangular tail pointing up. mousePressed draws the drop in blue, waits 30 ms and paints over it
 * in white, moving it down with growing speed until it passes the bottom edge. The whole fall runs
 * inside the event handler, so no other events are handled until it ends.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Tilk extends Applet implements MouseListener {
  public Tilk() {
    addMouseListener(this);
  }

  void joonistaTilk(Graphics g, int x, int y) {
    // Circle of diameter 10 with its corner at x,y; the tail spans the circle's middle row and
    // rises to 10 pixels above its top, at x+5.
    g.fillOval(x, y, 10, 10);
    Polygon saba = new Polygon();
    saba.addPoint(x, y+5);
    saba.addPoint(x+10, y+5);
    saba.addPoint(x+5, y-10);
    g.fillPolygon(saba);
  }

  public static void main(String[] args) {
    Frame akna = new Frame();
    akna.add(new Tilk());
    akna.setSize(300, 300);
    akna.setVisible(true);
  }

  public void mouseClicked(MouseEvent m) {}
  public void mouseEntered(MouseEvent m) {}
  public void mouseExited(MouseEvent m) {}
  public void mousePressed(MouseEvent m) {
    int x = m.getX(), y = m.getY();
    double v = 0.5;
    Graphics g = getGraphics();
    while (y < getSize().height) {
      g.setColor(Color.blue);
      joonistaTilk(g, x, y);
      try {Thread.sleep(30);} catch (Exception e) {}
      g.setColor(Color.white);
      joonistaTilk(g, x, y);
      // y is an int, so the added amount is truncated: v of 0.5, 0.7 and 0.9 moves the drop 0
      // pixels, and it first moves by 1 when v reaches 1.1.
      y += v; v += 0.2;
    }
    g.dispose();
  }
  public void mouseReleased(MouseEvent m) {}
}
