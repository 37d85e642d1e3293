/*
 * Moves two shapes in opposite directions over the striped background using XOR. A green circle
 * goes right while a blue rectangle, starting at x = 200, moves left. Each step draws them, holds
 * 50 ms, then redraws them to erase them.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class XORJoonis4 extends Applet {	
    public void paint(Graphics g) {
        g.setColor(Color.black);
//Joonistame mustad püstjooned
	for (int i=0; i < getSize().width; i++)
            if (i % 4 == 0)
                g.drawLine(i, 0, i, getSize().height);
        g.setXORMode(Color.white);
        for (int i=0; i < getSize().width; i++) {
//Joonistame ovaali
            g.setColor(Color.green);
            g.fillOval(i, 20, 30, 30);
            g.setColor(Color.blue);
//Joonistame nelinurga
            g.fillRect(200 - i, 20, 30, 40);
//Sama joonistus XOR-režiimis kustutab kujundid
            try {Thread.sleep(50);} catch (Exception e) {}
	    // The colors must be set exactly as before, or the second XOR would not cancel the first.
	    g.setColor(Color.green);
            g.fillOval(i, 20, 30, 30);
            g.setColor(Color.blue);
            g.fillRect(200 - i, 20, 30, 40);
        }
    }
    public static void main(String args[]) {
	Frame f = new Frame();
	Applet m = new XORJoonis4();
	f.add(m);
	f.setSize(200,100);
	f.setVisible(true);
    }
}
