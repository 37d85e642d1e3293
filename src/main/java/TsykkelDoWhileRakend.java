/*
 * Draws four random numbers, one line every 20 pixels. The do body always runs once before the
 * first test.
 */
import java.applet.Applet;
import java.awt.Graphics;

public class TsykkelDoWhileRakend 
extends Applet 
{
	public void paint(Graphics g) {

		int  m = 30;

		do {
			g.drawString("nr. " + Math.random(), 15, m);
			m += 20;
		} while(m < 110);

//  30  - 110    30, 50, 70, 90 ----  4
	}
}
