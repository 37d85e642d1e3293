/*
 * Lets the user stamp circles with the mouse. Dragging shows a preview over an off-screen image,
 * and on release a separate listener draws the circle into that image.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Puhverpildiga joonistamine
 * 
 * - lohistamisel näidatakse ringi puhverpildi peal, hiire vabastamisel
 * joonistatakse ring puhverpildile
 */

public class Liigu2 extends Applet implements MouseMotionListener {
	Image pilt;
	Graphics piltg;

	public Liigu2() {
		init();
	}

	public void init() {
		addMouseMotionListener(this);
		addMouseListener(new Liigu2kuular(this));
	}

	void looPilt() {
		pilt = createImage(getSize().width, getSize().height);
		piltg = pilt.getGraphics();
	}

	public static void main(String[] args) {
		Frame frame = new Frame();
		frame.add(new Liigu2());
		frame.setSize(200, 200);
		frame.setVisible(true);
	} // main

	public void mouseDragged(MouseEvent e) {
		Graphics g = getGraphics();
		// Copying the buffer first erases the previous preview circle, which exists only on
		// screen.
		g.drawImage(pilt, 0, 0, this);
		g.drawOval(e.getX() - 5, e.getY() - 5, 10, 10);
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void paint(Graphics g) {
		// The buffer is made on the first paint, once the component is shown and sized, and it
		// keeps that size afterwards.
		if (pilt == null) {
			looPilt();
		}
		g.drawImage(pilt, 0, 0, this);
	}

} // class
