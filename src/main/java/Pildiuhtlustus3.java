/*
 * Animates a ball bouncing in a 50 by 50 image that leaves a blurred trail. Each step box-blurs
 * pilt1 into pilt2, draws that result back over pilt1 and then paints the ball on top. A thread
 * started in the constructor repeats this every ooteaeg milliseconds until stop clears veel.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;

// pildi uhtlustamine Konvolutsiooniga liikuval pildil
public class Pildiuhtlustus3 extends Applet implements Runnable {
	int laius=50,korgus=50;
	BufferedImage pilt1 = new BufferedImage(laius,korgus,
	      BufferedImage.TYPE_INT_RGB);
	BufferedImage pilt2 = new BufferedImage(laius,korgus,
	      BufferedImage.TYPE_INT_RGB);
  	ConvolveOp co;
 	Graphics2D g1 = pilt1.createGraphics();
  	// ALGASUKOHT
  	double x=10,y=10, 
  // JUHUSLIK SUUNAVEKTOR
  	kx=2*Math.random(),ky=2.5*Math.random();
  	volatile boolean veel=true;
  	int ooteaeg=10;
  // PALL PÕRKUB SERVADELT TAGASI
  	void liiguta() {
  		if(x+kx>laius-5) kx=-Math.abs(kx);
  		if(y+ky>korgus-5) ky=-Math.abs(ky);
  		if(x+kx<5) kx=Math.abs(kx);
  		if(y+ky<5) ky=Math.abs(ky);
  		x+=kx;
  		y+=ky;
  	}
  // PILDI UHTLUSTAMINE JA PALLI JOONISTAMINE UUDE KOHTA
  	void samm() {
  		liiguta();
  		// ConvolveOp can't write into its own source, so the blur goes to pilt2 and is then copied
  		// back; the black border the filter leaves also darkens the image edges on every step.
  		co.filter(pilt1,pilt2);
  		g1.drawImage(pilt2,0,0,this);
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
  	public Pildiuhtlustus3() {
  		float[] tuuma = new float[100];  // kerneli väärtused
  		for(int i=0;i<tuuma.length;i++)
  			tuuma[i]=(1.0F)/100F;
  		co = new ConvolveOp(new Kernel(10,10,tuuma));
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
  		Frame f = new Frame("Kino");
  		f.add(new Pildiuhtlustus3());
  		f.setSize(120,150);
  		f.setVisible(true);
  	}
}
