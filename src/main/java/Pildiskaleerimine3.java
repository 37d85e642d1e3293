/*
 * Animates a ball bouncing inside a 100 by 100 image that leaves a fading trail: each step dims
 * the whole image in place and then draws the ball at its new spot. A thread started in the
 * constructor repeats this, pausing ooteaeg milliseconds each time, until stop clears veel.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

// värvide muutmine RescaleOp-ga liikuval pildil
public class Pildiskaleerimine3 extends Applet implements Runnable {
	int laius=100,korgus=100;
	BufferedImage pilt1 = new BufferedImage(laius,korgus,
	      BufferedImage.TYPE_INT_RGB);
  	// IGAL SAMMUL TUHMENDAV FILTER, JÄTAB PALLILE JÄLJE
  	RescaleOp rop = new RescaleOp(0.97F,0.0F,null);
 	Graphics2D g1 = pilt1.createGraphics();
  	// ALGASUKOHT
  	double x=100,y=100,
  // JUHUSLIK SUUNAVEKTOR
 	kx=5*Math.random(),ky=7*Math.random();
  	volatile boolean veel=true;
  	int ooteaeg=10;
  // PALL PÕRKUB SERVADELT TAGASI
  	void liiguta() {
  		// The tests look one step ahead, so the direction flips before the centre comes within 5
  		// pixels of an edge; starting at x=100 with kx=3, 103>95 gives kx=-3 and x becomes 97.
  		if(x+kx>laius-5) kx=-Math.abs(kx);
  		if(y+ky>korgus-5) ky=-Math.abs(ky);
  		if(x+kx<5) kx=Math.abs(kx);
  		if(y+ky<5) ky=Math.abs(ky);
  		x+=kx;
  		y+=ky;
  	}
  // PILDI TUHMENDAMINE JA PALLI JOONISTAMINE UUDE KOHTA
  	void samm() {
  		liiguta();
  		// Multiplies every band by 0.97, so green 255 becomes about 247 after one step and older
  		// positions keep fading.
  		rop.filter(pilt1,pilt1);
  		g1.fillOval((int)x-5,(int)y-5,10,10);
  		repaint();
  	}
  	public void run() {
  		veel = true;
  		while(veel) {
  			samm();
  			try { Thread.sleep(ooteaeg);
  			} catch(Exception e) {}
  		}
 	}
  	public Pildiskaleerimine3() {
  		g1.setColor(Color.green);
  		new Thread(this).start();
  	}
  	public void stop() {
  		veel = false;
  	}
  	public void paint(Graphics g) {
    	g.drawImage(pilt1,10,10,this);
  	}
  	public void update(Graphics g) {
    	paint(g);
  	}
  	public static void main(String args[]) { // rakenduse jaoks
  		Frame f = new Frame("Pildi muutmine");
  		f.add(new Pildiskaleerimine3());
  		f.setSize(130,150);
  		f.setVisible(true);
  	}
}
