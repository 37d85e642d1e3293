/*
 * Plots x*x as dots, scaling x by 3 and y by -0.5 and shifting by (100, 200), so the vertex lands
 * at (100, 200) and larger values go up.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

/**
 *          parameetrilised muutused graafikus
 */
public class Graafik3 extends Applet{
	
	/**
	 * With samm = 1 the loop draws 21 dots, for x = -10 to 10; a smaller samm draws more dots.
	 */
	double minx=-10, maxx=10, samm = 1;     // vähendades samm, on parem pilt
	double koefitsentx = 3, koefitsenty = -0.5;
	int xnihe = 100, ynihe = 200;
	
    public void paint(Graphics g){
    	double x;
    	for (x=minx; x<=maxx; x+= samm)
    		g.drawOval(xnihe+(int)(x*koefitsentx),
    				   ynihe+(int)(f(x)*koefitsenty), 1, 1);
    }

    double f(double x){return x*x;}
    
    public static void main(String args[]) {    // programmi algus (kompileerimine + käivitamine)
        Frame aken = new Frame("Ruutfunktsiooni graafik");
        aken.add(new Graafik3());
        aken.setSize(250, 250);     // määrab akna mõõtmed
        aken.setVisible(true);
    }    
}
