/*
 * Builds one path from a circle and a separate vertical line below it, and draws both with a
 * single draw call.
 */
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

/*
        <APPLET
                code="Kujund5"
                width=400
                height=400>
        </APPLET>
*/

public class Kujund5 extends Canvas {
    
    public static void main(String[] args) {
	Frame f=new Frame();
	f.add(new Kujund5());
	f.setSize(300,200);
	f.setVisible(true);
    }
    public void paint(Graphics g) {
	Graphics2D g2=(Graphics2D) g;
	GeneralPath gp=new GeneralPath();
	// false keeps each appended shape as its own subpath, so no connecting line joins it to the
	// previous end point.
	gp.append(new Ellipse2D.Float(20,50,40,40),false);
	gp.append(new Line2D.Float(40,100,40,150),false);
	g2.draw(gp);
    }
}
