/*
 * Draws a branching corridor. Each rectangle holds two children of quarter width and half height,
 * placed side by side, and recursion continues while the width exceeds 15.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

/*
        <APPLET
                code="Koridor3"
                width=400
                height=400>
        </APPLET>
*/

public class Koridor3 extends Applet {
    void joonistaKoridor(Graphics g, int x, int y, int w, int h) {
	g.drawRect(x, y, w, h);
	if (w>15) {
	    joonistaKoridor(g, x+w/8, y+h/4, w/4, h/2);
	    // Widths go 200, 50, 12. The right child starts at 5/8 of the width, mirroring the left
	    // child at 1/8.
	    joonistaKoridor(g, x+w*5/8, y+h/4, w/4, h/2);
	}
    }

    public void paint(Graphics g) {
	joonistaKoridor(g, 100, 100, 200, 200);
    }

    public static void main(String[] args) {
	Frame f=new Frame("Koridor");
	f.add(new Koridor3());
	f.setSize(400,400);
	f.setVisible(true);
    }
}
