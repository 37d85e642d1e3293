/*
 * Rotates the drawing by π/4 around (10, 75) before filling the rectangle, so its corner (20, 20)
 * moves to about (56, 43).
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class Transform4
extends Canvas
{  public void paint(Graphics ga)
   {  Graphics2D g2 = (Graphics2D)ga;
      g2.setTransform(AffineTransform.
         getRotateInstance(
            Math.PI/4., 10, 75
         )
      );
      g2.fillRect(20,20,40,20);
   }
}
