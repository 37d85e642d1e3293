/*
 * Draws a small circle at the pointer while the mouse is dragged, painting straight onto the
 * component from the listener.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Liigu-hiirega-meetod
 * 
 * - lohistamisel joonistatakse ring hiire kohale
 */
public class Liigu1 extends Applet implements MouseMotionListener {
	public Liigu1() {
		addMouseMotionListener(this);
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
		// Each drag first wipes the area white, so only the latest circle shows, with radius 5 and
		// centred on the pointer.
		Graphics g = this.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, this.getSize().width, this.getSize().height);
		g.setColor(Color.black);
		g.drawOval(e.getX() - 5, e.getY() - 5, 10, 10);
	}

	public static void main(String[] args) {
		Frame frame = new Frame();
		frame.add(new Liigu1());
		frame.setSize(200, 200);
		frame.setVisible(true);
	}
} // class
