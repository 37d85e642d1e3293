/*
 * Draws the nested-square corridor recursively. Each call draws one square and, while its width
 * exceeds 5, recurses on a half-size square centred inside it.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

/*
        <APPLET
                code="Koridor2"
                width=400
                height=400>
        </APPLET>
*/

public class Koridor2 extends Applet {
    void joonistaKoridor(Graphics g, int x, int y, int w, int h) {
	g.drawRect(x, y, w, h);
	if (w>5) {
	    // Widths go 100, 50, 25, 12, 6, 3, and the width-3 call draws its square and stops.
	    joonistaKoridor(g, x+w/4, y+h/4, w/2, h/2);
	}
    }

    public void paint(Graphics g) {
	joonistaKoridor(g, 100, 100, 100, 100);
    }

    public static void main(String[] args) {
	Frame f=new Frame("Koridor");
	f.add(new Koridor2());
	f.setSize(400,400);
	f.setVisible(true);
    }
}
