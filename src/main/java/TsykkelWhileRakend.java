/*
 * Draws five new random numbers on every repaint, at y = 25 to 105 in steps of 20.
 */
import java.applet.Applet;
import java.awt.Graphics;

public class TsykkelWhileRakend 
extends Applet 
{
	public void paint(Graphics g) {

		int m = 25;
		while(m < 120){
			g.drawString("nr: " + Math.random(), 15, m);
			m += 20;
		}
	}
}
