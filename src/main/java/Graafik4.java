import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

/**
 * Ruutfunktsiooni graafik, mille punktid ühendatakse joontega
 */
public class Graafik4 extends Applet{ // java.applet.Applet

    public void paint(Graphics g) {
    	int x, eelminex,       // viimane X-i positsioon
    	eelminey;              // eelmine Y-i positsioon
    	eelminex = 100 - 10;    // x = -10
    	eelminey = 200 - 10*10;
    	
        for(x=-10;x<=10;x++) {        // esimeseks väärtuseks on x = -10
        	g.drawLine(eelminex, eelminey, x + 100, 200 - x*x);
        	eelminex = x + 100;
        	eelminey = 200 - x*x;
        }
    }
    
    public static void main(String args[]) {   // programmi algus (kompileerimine + käivitamine)
        Frame aken = new Frame("Ruutfunktsiooni graafik");     // akna pealkiri
        aken.add(new Graafik4());
        aken.setSize(250, 250);     // määrab akna mõõtmed
        aken.setVisible(true);
    }
}
