import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/*
        <APPLET
                code="Kujund4"
                width=400
                height=400>
        </APPLET>
*/

/*
 join     joonel6ikude yhenduskoht
 cap      otsa l6pp
 miterlimit - kui kaugele j2tkatakse sirgjooneliselt, kui joon m88rasse keerab
 dash     joone '-' pikkus ja vahe '-'te vahel
 dashphase - kust kohast mustrit alustatakse
 */


public class Kujund4 extends Canvas {
    
    public static void main(String[] args) {
	Frame f=new Frame();
	f.add(new Kujund4());
	f.setSize(300,200);
	f.setVisible(true);
    }

    public void paint(Graphics g) {
	Graphics2D g2=(Graphics2D) g;
	BasicStroke pliiats=new BasicStroke(15f, BasicStroke.CAP_ROUND, 
				       BasicStroke.JOIN_BEVEL);
	BasicStroke peenpliiats=new BasicStroke(3f);
	Shape s=new Ellipse2D.Float(100,100,50,70);
	// Outline of the 15 px pen ring.
	Shape kontuur=pliiats.createStrokedShape(s);
	// Stroking that outline again with a 3 px pen and drawing the result gives thin double lines
	// along both edges of the ring instead of a solid band.
	g2.draw(peenpliiats.createStrokedShape(kontuur));
    }
}
