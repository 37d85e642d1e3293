/*
 * Draws the parabola y = x*x as one-pixel dots in a 250x250 frame, with the vertex shifted to
 * (100, 200).
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

public class Graafik2 extends Applet {

	public void paint(Graphics g) {
		int x;
		// Only x from -14 to 14 gives a non-negative screen y; the other dots fall above the
		// window.
		for (x = -100; x < 100; x++)
			g.drawOval(x + 100, 200 - x * x, 1, 1);
	}

	public static void main(String args[]) { // programmi algus (kompileerimine
												// + käivitamine)
		Frame aken = new Frame("Ruutfunktsiooni graafik");
		aken.add(new Graafik2());
		aken.setSize(250, 250);
		aken.setVisible(true);
	}
}
