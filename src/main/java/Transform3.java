/*
 * Replaces the transform with a scale of 3 in x and 1.5 in y, so the rectangle at (20, 20) is
 * drawn 120×30 at (60, 30).
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class Transform3
extends Canvas
{  public void paint(Graphics ga)
   {  Graphics2D g2 = (Graphics2D)ga;
      g2.setTransform(AffineTransform.
         getScaleInstance(3.,1.5)
      );
      g2.fillRect(20,20,40,20);
   }
}
