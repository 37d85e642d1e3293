/*
 * Shows a ring in a window. The 15-pixel round-capped pen is turned into a ring-shaped outline of
 * the ellipse, which is filled in the current colour and then outlined in green.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/*
        <APPLET
                code="Kujund3"
                width=400
                height=400>
        </APPLET>
*/

public class Kujund3 extends Canvas {
    
    public static void main(String[] args) {
	Frame f=new Frame("Pliiatsijoonis");
	f.add(new Kujund3());
	f.setSize(300,200);
	f.setVisible(true);
    }
    public void paint(Graphics g) {
	Graphics2D g2=(Graphics2D) g;
	BasicStroke bs=new BasicStroke(15f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL);
	// createStrokedShape returns the area the pen would cover, so filling it paints a band about
	// 15 pixels wide.
	Shape s=bs.createStrokedShape(new Ellipse2D.Float(100,100,50,70));
	g2.fill(s);
	g2.setColor(Color.green);
	g2.draw(s);
    }
}
