/*
 * Draws three coloured discs into one RGB image, blurs it with a box convolution into a second
 * image and paints both side by side.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;

// pildi uhtlustamine Konvolutsiooniga
public class Pildiuhtlustus2 extends Applet {
  BufferedImage pilt1 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  BufferedImage pilt2 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  public Pildiuhtlustus2() {
    Graphics g1 = pilt1.createGraphics();
    g1.setColor(Color.green);
    g1.fillOval(10,10,80,80); // muster, mida muudetakse
    g1.setColor(Color.blue);
    g1.fillOval(10,10,20,20); // muster, mida muudetakse
    g1.setColor(Color.red);
    g1.fillOval(70,70,20,20); // muster, mida muudetakse
    // 100 weights of 1/100 make a 10 by 10 box filter summing to 1, so each output pixel is the
    // mean of a 10 by 10 block: flat areas keep their colour, while disc edges smear over about 10
    // pixels.
    float[] tuuma = new float[100];  // kerneli väärtused
    for(int i=0;i<tuuma.length;i++)
      tuuma[i]=(1.0F)/100F;
    // With the default edge condition, the border strip where the 10 by 10 kernel doesn't fit is
    // left black.
    ConvolveOp co = new ConvolveOp(new Kernel(10,10,tuuma));
    co.filter(pilt1,pilt2);
  }
  // väljastus ekraanile
  public void paint(Graphics g) {
    g.drawImage(pilt1,25,50,this);
    g.drawImage(pilt2,175,50,this);
  }
  public static void main(String args[]) { // rakenduse jaoks
    Frame f = new Frame("Pildi värvide tasandamine");
    f.add(new Pildiuhtlustus2());
    f.setSize(300,200);
    f.setVisible(true);
  }
}
