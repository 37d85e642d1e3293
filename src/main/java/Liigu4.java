/*
 * Animates a face circling over a striped background with double buffering. paint builds the
 * background and a work image of the same size. The thread copies the background into the work
 * image, draws the face on it and puts the result on screen. Both methods are synchronized, so the
 * images are never replaced mid-frame.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

/**
 * BackgroundBufferedImage
 * 
 * - kujund joonistatakse tausta koopiaga puhverpildile ja see kantakse
 * ekraanile
 */
public class Liigu4 extends Applet implements Runnable {
	double nurk = 0;
	double raadius = 50;
	double samm = 0.05;
	int ooteaeg = 10;
	volatile boolean veel = true;
	Image pilt, taust; // bufferedImages

	public Liigu4() {
		new Thread(this).start();
	}

	public synchronized void joonista() {
		Graphics g;
		// Nothing is drawn until paint has made both images.
		if ((pilt != null) & (taust != null)) {
			g = pilt.getGraphics();
			int x0 = this.getSize().width / 2;
			int y0 = this.getSize().height / 2;

			g.drawImage(taust, 0, 0, this);
			// The -5 places the face centre 5 pixels up and to the left of the path point.
			joonistaKujund(g, x0 + (int) (raadius * Math.cos(nurk)) - 5, y0
					+ (int) (raadius * Math.sin(nurk)) - 5);
			this.getGraphics().drawImage(pilt, 0, 0, this);

			nurk = nurk + samm;
			if (nurk > 2.d * Math.PI)
				nurk = nurk - (2 * Math.PI);
		}
	}

	void joonistaKujund(Graphics g, int x0, int y0) {
		g.setColor(Color.white);
		g.fillOval(x0 - 10, y0 - 10, 20, 20);
		g.setColor(Color.black);
		g.fillOval(x0 - 6, y0 - 6, 4, 4);
		g.fillOval(x0 + 2, y0 - 6, 4, 4);
		g.drawLine(x0, y0 - 1, x0, y0 + 3);
		// Going from 0° to -180°, the arc runs clockwise through the lower half and forms a smile.
		g.drawArc(x0 - 5, y0 - 5, 10, 10, 0, -180);
	}

	void joonistaTaust() {
		Graphics g = taust.getGraphics();
		for (int x = 0; x < this.getSize().width; x++) {
			g.setColor(new Color(100, (int) (255 * Math.random()),
					(int) (255 * Math.random())));
			g.drawLine(x, 0, x, this.getSize().height);
		}
	}

	public static void main(String[] args) {
		Frame frame = new Frame();
		frame.add(new Liigu4());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

	public synchronized void paint(Graphics g) {
		int w = this.getSize().width;
		int h = this.getSize().height;
		// Each paint makes new images and new random stripes, so any repaint changes the
		// background.
		taust = this.createImage(w, h);
		pilt = this.createImage(w, h);
		// Integer division: a 300 by 280 area gives raadius 93.
		raadius = Math.min(w, h) / 3;
		joonistaTaust();
		g.drawImage(taust, 0, 0, this);
	}

	public void run() {
		while (veel) {
			joonista();
			try {
				Thread.sleep(ooteaeg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void start() {
		// veel starts true, so the first start call makes no second thread. After stop ends the
		// loop, start launches a new thread.
		if (!veel) {
			veel = true;
			new Thread(this).start();
		}
	}

	public void stop() {
		veel = false;
	}

	// ilma tausta eelneva kustutamiseta
	public void update(Graphics g) {
		paint(g);
	}

} // class
