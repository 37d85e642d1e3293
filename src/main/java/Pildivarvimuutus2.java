/*
 * Draws three coloured discs and builds a second image by recombining the raster's colour bands
 * through a matrix, shown beside the original.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BandCombineOp;
import java.awt.image.BufferedImage;

// värvide vahetamine BandCombineOp-ga
public class Pildivarvimuutus2 extends Applet {
  BufferedImage pilt1 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  BufferedImage pilt2 = new BufferedImage(100, 100,
         BufferedImage.TYPE_INT_RGB);
  public Pildivarvimuutus2() {
    Graphics g1 = pilt1.createGraphics();
    g1.setColor(Color.green);
    g1.fillOval(10,10,80,80); // muster, mida muudetakse
    g1.setColor(Color.blue);
    g1.fillOval(10,10,20,20); // muster, mida muudetakse
    g1.setColor(Color.red);
    g1.fillOval(70,70,20,20); // muster, mida muudetakse
    // Row one puts blue into red, row three puts red into blue and green stays, so the red disc
    // turns blue, the blue disc turns red and the green disc keeps its colour.
    float[][] matr = new float[][] {{0.0F,0.0F,1.0F},
      {0.0F,1.0F,0.0F},{1.0F,0.0F,0.0F}};
    BandCombineOp bco = new BandCombineOp(matr,null);
    // getData hands the filter a copy of pilt1's pixels, while getRaster is pilt2's own raster, so
    // the result appears in pilt2.
    bco.filter(pilt1.getData(),pilt2.getRaster());
  }
  // väljastus ekraanile
  public void paint(Graphics g) {
    g.drawImage(pilt1,25,50,this);
    g.drawImage(pilt2,175,50,this);
  }
  public static void main(String args[]) { // rakenduse jaoks
    Frame f = new Frame("Pildi värvide muutmine");
    f.add(new Pildivarvimuutus2());
    f.setSize(300,200);
    f.setVisible(true);
  }
}
