/*
 * Prints the segments of a rectangle's path to the console, then draws the rectangle.
 */
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;

/*
        <APPLET
                code="Kujund6"
                width=400
                height=400>
        </APPLET>
*/

public class Kujund6 extends Canvas {
    
    public static void main(String[] args) {
	Frame f=new Frame();
	f.add(new Kujund6());
	f.setSize(300,200);
	f.setVisible(true);
    }
    public void paint(Graphics g) {
	Graphics2D g2=(Graphics2D) g;
	Shape r=new Rectangle2D.Float(20,40,40,40);
	// An identity transform leaves the coordinates as given.
	PathIterator pi=r.getPathIterator(new AffineTransform());
	while (!pi.isDone()) {
	    float[] co=new float[6];
	    // The returned type is a PathIterator constant: SEG_MOVETO 0, SEG_LINETO 1, SEG_CLOSE 4.
	    // Only the coordinates that type uses are filled, and the rest of the new array stays 0.0.
	    int nr=pi.currentSegment(co);
	    System.out.println("nr="+nr);
	    for (int i=0;i<co.length;i++)
		System.out.print(co[i]+" ");
	    System.out.println("\n");
	    pi.next();
	}
	g2.draw(r);
    }
}
