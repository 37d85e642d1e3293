/*
 * Builds a rotation of π/4 about (50, 100) followed by a translation of 150 in x. The translation
 * acts on points first, so (20, 20) goes to (170, 20) and then to about (191, 128).
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class Transform6
extends Canvas
{  public void paint(Graphics ga)
   {  Graphics2D g2 = (Graphics2D)ga;
      AffineTransform at = new AffineTransform();
      at.rotate(Math.PI/4., 50, 100);
      at.translate(150,0);
      g2.setTransform(at);
      g2.fillRect(20,20,40,20);
   }
}
