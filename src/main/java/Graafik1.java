import java.applet.Applet;
import java.awt.Graphics;

/**
 * Graafilise aknaga rakendus, mis joonistab punktidest y = x * x graafikut
 */
	public class Graafik1 extends Applet {    //  java.applet.Applet

	  public void paint(Graphics g) {
		for (int x = 0; x < 100; x++)
		  g.drawOval(x, x * x, 1, 1);
	  }
	}
