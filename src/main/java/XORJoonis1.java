import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

//Joonistame kaks kattuvat musta ruutu XOR-režiimis
public class XORJoonis1 extends Applet {
    public void paint(Graphics g) {
        g.setColor(Color.black);
//Edasised joonistused tehakse XOR-režiimis
        g.setXORMode(Color.white);
        // XOR with white swaps black and white, so the overlapping part turns back to white.
        g.fillRect(10,10,100,100);
//Kattuv osa muutub tagasi valgeks
	g.fillRect(60,20,100,100);
    }		
    public static void main(String args[]) {
        Frame f = new Frame();
        Applet m = new XORJoonis1();
        f.add(m);
        f.setSize(200,200);
        f.setVisible(true);
    }
}
