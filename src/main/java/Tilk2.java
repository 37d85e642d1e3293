/*
 * Frame showing the same falling drop as Tilk, but it stops 50 pixels above the bottom edge and
 * then shrinks from 10 to 1 pixel in diameter as a splash. The mouse listener is registered in
 * main after the window is shown. The animation runs inside mousePressed, so events wait until it
 * finishes.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Tilk2 extends Frame implements MouseListener {
  void joonistaTilk(Graphics g, int x, int y) {
    g.fillOval(x, y, 10, 10);
    Polygon saba = new Polygon();
    saba.addPoint(x, y+5);
    saba.addPoint(x+10, y+5);
    saba.addPoint(x+5, y-10);
    g.fillPolygon(saba);
  }

  public static void main(String[] args) {
    Tilk2 akna = new Tilk2();
    akna.setSize(300, 300);
    akna.setVisible(true);
    akna.addMouseListener(akna);
  }

  public void mouseClicked(MouseEvent m) {}
  public void mouseEntered(MouseEvent m) {}
  public void mouseExited(MouseEvent m) {}
  public void mousePressed(MouseEvent m) {
    int x = m.getX(), y = m.getY();
    double v = 0.5;
    Graphics g = getGraphics();
    // getSize of a Frame includes its borders, so the 50-pixel margin is measured from the outer
    // bottom edge.
    while (y < getSize().height-50) {
      g.setColor(Color.blue);
      joonistaTilk(g, x, y);
      try {Thread.sleep(30);} catch (Exception e) {}
      g.setColor(Color.white);
      joonistaTilk(g, x, y);
      // As in Tilk, the int y gains nothing until v exceeds 1.
      y += v; v += 0.2;
    }
    // Each circle keeps its corner at x,y, so the shrinking spot moves toward its upper-left
    // corner rather than staying centred.
    for (int i = 10; i > 0; i--) {
      g.setColor(Color.blue);
      g.fillOval(x, y, i, i);
      try {Thread.sleep(30);} catch (Exception e) {}
      g.setColor(Color.white);
      g.fillOval(x, y, i, i);
    }
    g.dispose();
  }
  public void mouseReleased(MouseEvent m) {}
}
