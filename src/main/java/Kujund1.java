/*
 * Prints a line on each paint call and fills a rectangle clipped to an ellipse, so only their
 * overlap is painted.
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class Kujund1 extends Canvas {
    public void paint(Graphics g) {
	System.out.println("joonistus");
	Graphics2D ge=(Graphics2D) g;
	Ellipse2D.Float e=new Ellipse2D.Float(10,10,300,100);
	ge.clip(e);
	ge.fillRect(20,20,400,60);
    }

}
