/*
 * Moves a 15-pixel square one pixel to the right each time a Swing Timer fires, every 500 ms, and
 * repaints after each step.
 */
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Taimeri abil paremale liikuv ruut.
 */
public class Liikumine1 extends JApplet implements ActionListener {
	int x = 100, y = 50, d = 15;
	Timer t = new Timer(500, this); // (interval in mS, call-back when shot)

	public Liikumine1() {
		super();
		this.t.start();
	}

	public void paint(Graphics g) {
		super.paint(g);
		g.drawRect(this.x, this.y, this.d, this.d);
	}

	public void liigu() {
		this.x++;
		repaint();
	}

	public void actionPerformed(ActionEvent e) { // interface call
		// Only the timer's events move the square. The Timer calls back on the event dispatch
		// thread, so x changes on the same thread that paints.
		if (e.getSource() == this.t) {
			liigu();
		}
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("Liikumine");
		frame.add(new Liikumine1());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // class
