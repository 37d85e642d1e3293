/*
 * Draws a corridor of nested squares, halving the side each time until the width is 5 or less.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

/*
        <APPLET
                code="Koridor"
                width=400
                height=400>
        </APPLET>
*/

public class Koridor extends Applet {
    public void paint(Graphics g) {
	int x=100, y=100, w=200, h=200;
	while (w>5) {
	    g.drawRect(x, y, w, h);
	    w=w/2;
	    h=h/2;
	    // Shifting by half the new width centres the smaller box: width 200 at x=100 becomes width
	    // 100 at x=150.
	    x=x+w/2;
	    y=y+w/2;
	}
    }

    public static void main(String[] args) {
	Frame f=new Frame("Koridor");
	f.add(new Koridor());
	f.setSize(400,400);
	f.setVisible(true);
    }
}
