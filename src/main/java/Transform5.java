/*
 * Shears x by y times π/4 (about 0.785) with no y shear, making the rectangle a parallelogram:
 * (20, 40) maps to about (51, 40).
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class Transform5
extends Canvas
{  public void paint(Graphics ga)
   {  Graphics2D g2 = (Graphics2D)ga;
      g2.setTransform(AffineTransform.
         getShearInstance(
            Math.PI/4., 0
         )
      );
      g2.fillRect(20,20,40,20);
   }
}
