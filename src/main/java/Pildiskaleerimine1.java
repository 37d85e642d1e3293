/*
 * Draws green, blue and red discs into one RGB image and writes a rescaled copy of it into a
 * second image. The filtering runs once in the constructor, and paint shows the original and the
 * copy side by side.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

// värvide muutmine RescaleOp-ga
public class Pildiskaleerimine1 extends Applet {
  BufferedImage pilt1 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  BufferedImage pilt2 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  public Pildiskaleerimine1() {
    Graphics g1 = pilt1.createGraphics();
    g1.setColor(Color.green);
    g1.fillOval(10,10,80,80); // muster, mida muudetakse
    g1.setColor(Color.blue);
    g1.fillOval(10,10,20,20); // muster, mida muudetakse
    g1.setColor(Color.red);
    g1.fillOval(70,70,20,20); // muster, mida muudetakse
    // Every colour band becomes value*0.1+200, clamped to 255: black gives 200 and 255 gives about
    // 225, so the green disc (0,255,0) turns pale (200,225,200).
    RescaleOp rop = new RescaleOp(0.1F,200.0F,null);
    rop.filter(pilt1,pilt2); // pilt1=originaal,pilt2=uus
  }
  // väljastus ekraanile
  public void paint(Graphics g) {
    g.drawImage(pilt1,25,50,this);
    g.drawImage(pilt2,175,50,this);
  }
  public static void main(String args[]) { // rakenduse jaoks
    Frame f = new Frame("Pildi värvide muutmine");
    f.add(new Pildiskaleerimine1());
    f.setSize(300,200);
    f.setVisible(true);
  }
}
