/*
 * Builds a 200×200 gradient image from a pixel array and paints it, rebuilding it on every
 * repaint.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class Pildiloomine1 extends Applet {

public Image looPilt(){
  final int w = 200, h = 200;
  int p[] = new int[w*h];
  int i=0, r, g=50;
  for (int y=0; y<h; y++) {
    r = y;
    // Each pixel packs opaque alpha, red from the row, green fixed at 50 and blue from the column;
    // indices stop at 199, so each fits its 8-bit field, e.g. (x=10, y=30) gives red 30, blue 10.
    for (int x=0; x<w; x++) 
      p[i++] = 0xff000000 | r<<16 | g<<8 | x;
  }
  return createImage(new MemoryImageSource(w,h,p,0,w)); 
}

public void paint(Graphics g) {
  g.drawImage(looPilt(), 0,0,null);
}

public static void main(String[] args){
  Frame f=new Frame();
  f.add(new Pildiloomine1());
  f.setSize(200,220);
  f.setVisible(true);
}
}
