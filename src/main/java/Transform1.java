/*
 * Paints a filled 40×20 rectangle at (20, 20) in untransformed coordinates.
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class Transform1
extends Canvas
{  public void paint(Graphics ga)
   {  ((Graphics2D)ga).fillRect(20,20,40,20);
   }
}
