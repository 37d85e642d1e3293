/*
 * Draws black vertical lines at every fourth pixel, then in XOR mode moves a circle across them
 * one pixel at a time. Each step draws the circle, pauses 50 ms and draws it again to erase it,
 * which leaves the lines intact.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class XORJoonis3 extends Applet {
    public void paint(Graphics g) {
        g.setColor(Color.black);
        // The lines land at x = 0, 4, 8, and so on.
        for (int i=0; i < getSize().width; i++)
            if (i % 4 == 0)
                g.drawLine(i, 0, i, getSize().height);
        g.setXORMode(Color.white);
        for (int i=0; i < getSize().width; i++) {
//Joonistame ovaali ja kustutame selle sama joonistusega uuesti
            g.fillOval(i, 20, 30, 30);
            try {Thread.sleep(50);} catch (Exception e) {}
            g.fillOval(i, 20, 30, 30);
        }
    }
    public static void main(String args[]) {
        Frame f = new Frame();
        Applet m = new XORJoonis3();
        f.add(m);
        f.setSize(200,100);
        f.setVisible(true);
    }
}
