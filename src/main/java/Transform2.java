/*
 * Replaces the transform with a translation by (100, 100), so the 40×20 rectangle lands at (120,
 * 120).
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class Transform2
extends Canvas
{  public void paint(Graphics ga)
   {  Graphics2D g2 = (Graphics2D)ga;
      g2.setTransform(AffineTransform.
         getTranslateInstance(100,100)
      );
      g2.fillRect(20,20,40,20);
   }
}
