/*
 * Draws two strings in a window, one in a sheared 21-point Times font and one in a rotated one.
 * start pauses three seconds before asking for a repaint.
 */
import java.applet.Applet;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.geom.AffineTransform;

@SuppressWarnings("serial")
public class Font1 extends Applet {
    /**
     * A shear factor of π/6 (about 0.52) moves each glyph point in x by about half its y.
     */
    Font viltu = new Font("Times", Font.PLAIN, 21)
            .deriveFont(AffineTransform.getShearInstance(Math.PI / 6,
                    0.0));
    /**
     * Rotates the glyphs by π/4, that is, 45 degrees.
     */
    Font keeratud = new Font("Times", Font.PLAIN, 21)
            .deriveFont(AffineTransform.getRotateInstance(Math.PI / 4));

    public void start() {
        try {
            // Blocks the calling thread for three seconds; an interruption is ignored.
            Thread.sleep(3000);
        } catch (Exception ex) {
        }
        repaint();
    }

    public void paint(Graphics g) {
        g.clipRect(0, 0, getSize().width, getSize().height);
        g.setFont(viltu);
        g.drawString("Tervitus", 50, 50);
        g.setFont(keeratud);
        g.drawString("Kuku", 100, 100);
    }

    public static void main(String[] argumendid) {
        Frame f = new Frame("Ruutfunktsiooni graafik");
        f.add(new Font1());
        f.setSize(250, 250);
        f.setVisible(true);
    }
}
