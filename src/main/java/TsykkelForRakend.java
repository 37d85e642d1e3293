/*
 * Draws five random numbers, one line every 20 pixels, on each repaint.
 */
import java.applet.Applet;
import java.awt.Graphics;

public class TsykkelForRakend 
extends Applet 
{
	public void paint(Graphics g) {
		int m;  //tsyklimuutuja

		for(m=25; m < 120; m = m + 20){
        	g.drawString("nr. " + Math.random(),15, m);
            //25 , 45 , 65, 85, 105
		}
	}
}
