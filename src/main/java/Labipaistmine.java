/*
 * Paints a red square, then a blue rectangle through an AlphaComposite, so the red shows through
 * where the two overlap.
 */
import java.applet.Applet;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Läbipaistvus: sinine ristkülik joonistatakse poolläbipaistvana punase peale.
 */
public class Labipaistmine extends Applet {
	public void paint(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		// * tagapool
		g2d.setColor(Color.red);
		g2d.fillRect(20, 50, 100, 100);

		// * SRC_OVER=3, läbipaistmatus 0.7
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
				0.7F));

		// * taustale lisatav
		g2d.setColor(Color.blue);
		// With SRC_OVER at 0.7, the overlap at x 60–120, y 60–130 gets 70% blue over 30% red.
		g2d.fillRect(60, 60, 100, 70);
	} // paint

	public static void main(String[] args) {
		Frame frame = new Frame("Muster taustaks");
		frame.add(new Labipaistmine());
		frame.setSize(250, 250);
		frame.setVisible(true);
	} // main

} // class
