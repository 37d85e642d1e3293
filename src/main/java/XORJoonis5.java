import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class XORJoonis5 extends Applet implements Runnable {
//algus on tõene, kuni animatsioonilõim pole veel käivitatud
    boolean algus = true;
//Kõigepealt joonistame tausta
    public void paint(Graphics g) {
        g.setColor(Color.black);
	for (int i=0; i < getSize().width; i++)
            if (i % 4 == 0)
                g.drawLine(i, 0, i, getSize().height);
       //Käivitame animatsioonilõime ainult üks kord
        if (algus) {
	   // The thread draws outside paint, so later repaints only redraw the stripes.
	   new Thread(this).start();
           algus = false;
        }
    }
    public void run() {
//Saame kätte joonistuskonteksti animatsiooni jaoks
	Graphics g = getGraphics();
        g.setXORMode(Color.white);
        // Runs forever; each pass sweeps i across the width, read again each pass.
        while (true) for (int i=0; i < getSize().width; i++) {
            g.setColor(Color.green);
            g.fillOval(i, 20, 30, 30);
            g.setColor(Color.blue);
	    g.fillRect(200 - i, 20, 30, 40);
    //Sama joonistus XOR-režiimis kustutab kujundid
            try {Thread.sleep(50);} catch (Exception e) {}
	    g.setColor(Color.green);
            g.fillOval(i, 20, 30, 30);
            g.setColor(Color.blue);
            g.fillRect(200 - i, 20, 30, 40);
        }
    }

    public static void main(String args[]) {
	Frame f = new Frame();
	Applet m = new XORJoonis5();
        f.add(m);
	f.setSize(200,100);
	f.setVisible(true);
    }
}
