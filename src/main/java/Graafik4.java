import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

/**
 * Ruutfunktsiooni graafik, mille punktid ühendatakse joontega
 */
public class Graafik4 extends Applet{ // java.applet.Applet

    public void paint(Graphics g) {
    	int x, koheviim,       // viimane X-i positsioon
    	eelmineaskel;          // eelmine Y-i positsioon
    	koheviim = 100 - 10;    // x = -10
    	eelmineaskel = 200 - 10*10;
    	
        for(x=-10;x<=10;x++) {        // esimeseks väärtuseks on x = -10
        	g.drawLine(koheviim, eelmineaskel, x + 100, 200 - x*x);
        	koheviim = x + 100;
        	eelmineaskel = 200 - x*x;
        }
    }
    
    public static void main(String args[]) {   // programmi algus (kompileerimine + käivitamine)
        Frame aken = new Frame("Ruutfunktsiooni graafik");     // akna pealkiri
        aken.add(new Graafik4());
        aken.setSize(250, 250);     // määrab akna mõõtmed
        aken.setVisible(true);
    }
}
