/*
 * Canvas that draws a rectangle and a diagonal line with a 15-pixel stroke, round at the open line
 * ends and bevelled at the rectangle's corners.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;

/** Paksu joone joonistamine
  */
public class Joon1 extends Canvas {
  public void paint (Graphics g) {
    Graphics2D g2=(Graphics2D)g;
    g2.setStroke 
      (new BasicStroke (15.0f, BasicStroke.CAP_ROUND,
                        BasicStroke.JOIN_BEVEL));
    g2.drawRect (10,10,70,100);
    g2.drawLine (100,10,140,200);
  }
}
