/*
 * Paints summa.gif from the applet's code base, stretched to the applet's current size on each
 * repaint.
 */
import java.applet.Applet;
import java.awt.Graphics;

public class Pildirakend2 extends Applet {
	// pilt venitatakse kogu appleti suuruseks
	public void paint(Graphics g) {
		g.drawImage(getImage(getCodeBase(), "summa.gif"),0,0,
				getSize().width,getSize().height,this);
		}}
