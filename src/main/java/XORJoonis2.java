/*
 * On a green background, draws two overlapping squares in XOR mode, so their shared area returns
 * to green.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

//Joonistame rohelisele taustale kaks ruutu XOR-režiimis
public class XORJoonis2 extends Applet {
    public XORJoonis2() { setBackground(Color.green); }
    public void paint(Graphics g) {
	g.setColor(Color.blue);
        // From here on, each pixel becomes pixel XOR blue XOR white, so drawing the same shape
        // twice cancels out.
        g.setXORMode(Color.white);
	g.fillRect(10,10,100,100);
	g.fillRect(60,20,100,100);
    }		
    public static void main(String args[]) {
        Frame f = new Frame();
        Applet m = new XORJoonis2();
        f.add(m);
	f.setSize(200,200);
	f.setVisible(true);
    }
}
