/*
 * Draws three coloured discs into one RGB image and rescales each colour band separately into a
 * second image, which paint shows beside the original.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

// värvide muutmine RescaleOp-ga värvikomponentide kaupa
public class Pildiskaleerimine2 extends Applet {
  BufferedImage pilt1 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  BufferedImage pilt2 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  public Pildiskaleerimine2() {
    Graphics g1 = pilt1.createGraphics();
    g1.setColor(Color.green);
    g1.fillOval(10,10,80,80); // muster, mida muudetakse
    g1.setColor(Color.blue);
    g1.fillOval(10,10,20,20); // muster, mida muudetakse
    g1.setColor(Color.red);
    g1.fillOval(70,70,20,20); // muster, mida muudetakse
    // There is one factor and one offset per band, in red, green, blue order, matching the three
    // bands of TYPE_INT_RGB.
    float[] sk = new float[]{0.0F,1.0F,0.8F};  		// skaleerimistegurid
    float[] nih = new float[]{0.0F,50.0F,0.0F};	// nihe
    // Each band becomes value*factor+offset, clamped to 0..255: red is dropped, green 255 gives
    // 305 and is clamped to 255, the black background becomes (0,50,0) and the blue disc
    // (0,50,204).
    RescaleOp rop = new RescaleOp(sk,nih,null);
    rop.filter(pilt1,pilt2); // pilt1=originaal,pilt2=uus
  }
  // väljastus ekraanile
  public void paint(Graphics g) {
    g.drawImage(pilt1,25,50,this);
    g.drawImage(pilt2,175,50,this);
  }
  public static void main(String args[]) { // rakenduse jaoks
    Frame f = new Frame("Pildi värvide muutmine");
    f.add(new Pildiskaleerimine2());
    f.setSize(300,200);
    f.setVisible(true);
  }
}
