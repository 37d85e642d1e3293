/*
 * Draws the branching corridor at a size set by a vertical scrollbar. Each scrollbar change calls
 * repaint, and paint reads the current value as half the side of the outer square.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/*
        <APPLET
                code="Koridor4"
                width=400
                height=400>
        </APPLET>
*/

public class Koridor4 extends Applet implements AdjustmentListener {
    /**
     * Initial value 20, visible amount 10, range 2 to 200. AWT caps the value at maximum minus
     * visible amount, so the highest value is 190.
     */
    Scrollbar sb=new Scrollbar(Scrollbar.VERTICAL,20,10,2,200);

    public Koridor4() {
	setLayout(new BorderLayout());
	add(sb,BorderLayout.WEST);
	sb.addAdjustmentListener(this);
    };

    void joonistaKoridor(Graphics g, int x, int y, int w, int h) {
	g.drawRect(x, y, w, h);
	if (w>7) {
	    joonistaKoridor(g, x+w/8, y+h/4, w/4, h/2);
	    joonistaKoridor(g, x+w*5/8, y+h/4, w/4, h/2);
	}
    }

    public void paint(Graphics g) {
	int m=sb.getValue();
	// The square is centred at (220,220): value 20 gives a 40-pixel square at (200,200).
	joonistaKoridor(g,220-m, 220-m, 2*m, 2*m);
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
	repaint();
    }

    public static void main(String[] args) {
	Frame f=new Frame("Koridor");
	f.add(new Koridor4());
	f.setSize(400,400);
	f.setVisible(true);
    }
}
