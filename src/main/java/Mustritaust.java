/*
 * Applet whose paint fills a rectangle with a repeating tile. The tile is a 20×20 image with a
 * green oval outline on the image's initial black. main shows the applet in a plain frame.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class Mustritaust extends Applet {
  BufferedImage bi;
  TexturePaint muster;

  public Mustritaust() {
    bi = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    Graphics2D ag = bi.createGraphics();
    ag.setColor(Color.green);
    ag.drawOval(0, 0, 20, 20);
    // The 20×30 anchor stretches each tile to 30 pixels tall, so the ovals repeat as vertical
    // ellipses.
    muster = new TexturePaint(
        bi, new Rectangle(0, 0, 20, 30));
  }

  public void paint(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;
    Rectangle2D.Float r2d =
        new Rectangle2D.Float(30, 10, 150, 190);
    g2d.setPaint(muster);
    g2d.fill(r2d);
  }

  public static void main(String[] s) {
    Frame f = new Frame("Muster taustaks");
    f.add(new Mustritaust());
    f.setSize(250, 250);
    f.setVisible(true);
  }
}
