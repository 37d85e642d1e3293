/*
 * Draws three coloured discs into one RGB image, convolves it into a second image and paints the
 * two side by side.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;

// pildi uhtlustamine Konvolutsiooniga
public class Pildiuhtlustus1 extends Applet {
  BufferedImage pilt1 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  BufferedImage pilt2 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  public Pildiuhtlustus1() {
    Graphics g1 = pilt1.createGraphics();
    g1.setColor(Color.green);
    g1.fillOval(10,10,80,80); // muster, mida muudetakse
    g1.setColor(Color.blue);
    g1.fillOval(10,10,20,20); // muster, mida muudetakse
    g1.setColor(Color.red);
    g1.fillOval(70,70,20,20); // muster, mida muudetakse
    // This is a 10 by 1 kernel with 0.5 at its two ends, so each output pixel averages two source
    // pixels 9 columns apart. The shapes therefore appear twice, and where the two copies don't
    // overlap green 255 drops to about 127.
    float[] tuuma = new float[]{0.5F,0.0F,0.0F,0.0F,0.0F
    , 0.0F,0.0F,0.0F,0.0F,0.5F};  // kerneli väärtused
    // With the default edge condition, the columns where the 10-wide kernel doesn't fit come out
    // black.
    ConvolveOp co = new ConvolveOp(new Kernel(10,1,tuuma));
    co.filter(pilt1,pilt2);
  }
  // väljastus ekraanile
  public void paint(Graphics g) {
    g.drawImage(pilt1,25,50,this);
    g.drawImage(pilt2,175,50,this);
  }
  public static void main(String args[]) { // rakenduse jaoks
    Frame f = new Frame("Pildile vari");
    f.add(new Pildiuhtlustus1());
    f.setSize(300,200);
    f.setVisible(true);
  }
}
