/*
 * Moves a circle along a circular path. A thread started in the constructor calls joonista about
 * every 10 ms, and each call clears the area, draws the circle at angle nurk and then advances the
 * angle.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

/**
 * Ringjoonel liikuv ring, mida joonistab eraldi lõim.
 */

public class Liigu3 extends Applet implements Runnable {
	
	double nurk = 0;
	double raadius = 50;
	double samm = 0.01;
	int ooteaeg = 10;
	boolean veel = true;

	public Liigu3() {
		new Thread(this).start();
	}

	public void joonista() {
		Graphics g = this.getGraphics();
		// While getGraphics returns null, nothing is drawn and the angle does not advance.
		if (g != null) { // * komponent pole veel nähtav
			g.setColor(Color.white);
			g.fillRect(0, 0, this.getSize().width, this.getSize().height);
			int x0 = this.getSize().width / 2;
			int y0 = this.getSize().height / 2;
			g.setColor(Color.black);

			g.drawOval(x0 + (int) (raadius * Math.cos(nurk)) - 5, y0
					+ (int) (raadius * Math.sin(nurk)) - 5, 10, 10);
			// At 0.01 rad per pass with 10 ms sleeps, one lap takes at least about 6.3 s. Because
			// screen Y points down, the circle moves clockwise.
			nurk = nurk + samm;
			if (nurk > (2 * Math.PI))
				nurk = nurk - (2 * Math.PI);
		}
	}

	public static void main(String[] args) {
		Frame frame = new Frame();
		frame.add(new Liigu3());
		frame.setSize(200, 200);
		frame.setVisible(true);
	}

	public void run() {
		while (veel) {
			joonista();
			// ooteaega
			try {
				Thread.sleep(ooteaeg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} // while
	} // run
}
