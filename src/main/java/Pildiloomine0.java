/*
 * Fills a 200×200 pixel array with one constant ARGB value, turns it into an image through
 * MemoryImageSource, and builds and draws that image again on every paint.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class Pildiloomine0 extends Applet {

public void paint(Graphics g) {
  g.drawImage(looPilt(), 0,0,null);
}

public Image looPilt() {
  int p[] = new int[200*200];
  for (int i=0; i<p.length; i++) 
    p[i] = 0xff000064;
  return createImage(new MemoryImageSource(200,200,p,0,200));
}

public static void main(String[] args){
  Frame f=new Frame();
  f.add(new Pildiloomine0());
  f.setSize(200,220);
  f.setVisible(true);
}
}
