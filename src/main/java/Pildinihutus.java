/*
 * Draws a green disc into one 100 by 100 RGB image and copies it, shifted 50 pixels right and
 * down, into a second image with an AffineTransformOp. Both images are painted side by side, and
 * all image work happens once in the constructor.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

// pildi nihutamine AffineTransformOp-ga
public class Pildinihutus extends Applet {
  BufferedImage pilt1 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  BufferedImage pilt2 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  public Pildinihutus() {
    Graphics g1 = pilt1.createGraphics();
    g1.setColor(Color.green);
    g1.fillOval(10,10,80,80); // muster, mida muudetakse
    AffineTransformOp aop = new AffineTransformOp(
          AffineTransform.getTranslateInstance(50,50),
          AffineTransformOp.TYPE_BILINEAR);
    // The shifted disc spans 60 to 140 in pilt2, so only the part up to 100 lands in the image;
    // the uncovered pixels keep the black of a new image.
    aop.filter(pilt1,pilt2); // muudetakse pilt1 ja pannakse pilt2
  }
  // väljastus ekraanile
  public void paint(Graphics g) {
    g.drawImage(pilt1,25,50,this);
    g.drawImage(pilt2,175,50,this);
  }
  public static void main(String args[]) { // rakenduse jaoks
    Frame f = new Frame("Pildi nihutamine");
    f.add(new Pildinihutus());
    f.setSize(300,200);
    f.setVisible(true);
  }
}
