/*
 * Draws concentric sine-wave rings of red centred on the last mouse press, filling the applet's
 * current size. mousePressed stores the centre and repaints; paint rebuilds the image with
 * looLainetus at a wavelength of 20 pixels, and update paints without clearing the background
 * first.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.MemoryImageSource;

public class Pildiloomine3 extends Applet implements MouseListener {

int hx=100, hy=100; // hiire asukoht - lainetuse keskpunkt  

public Pildiloomine3() { addMouseListener(this); } // MouseListener 

public Image looLainetus(int w, int h, int fx, int fy, double lp) {
// w-, h-laiusega pilt, mis tsenteeritud kohast fx, fy 
// j2relikkus lp pikslites. Kasutab java.awt.image.MemoryImageSource
  int p[] = new int[w*h];
  int i=0;
  for (int y=0; y<h; y++) {
    for (int x=0; x<w; x++) {
      // Red swings between 0 and 250 with a period of lp pixels of distance, so it stays inside
      // its byte: with lp 20, distance 5 gives 250, 10 gives 125 and 15 gives 0.
      int v = 125+(int)(125.0*Math.sin(kaugus(x,y,fx,fy)*2*Math.PI/lp));
      p[i++] = 0xff000000 | v<<16 | 200;
    }
  }
  return createImage(new MemoryImageSource(w,h,p,0,w)); 
}

/**
 * Straight-line distance between the two points.
 */
static double kaugus(double x0, double y0, double x1, double y1) {
  double x= x1-x0, y=y1-y0;
  return Math.sqrt(x*x+y*y);
}

public void paint(Graphics g) {
  g.drawImage(looLainetus(getSize().width, getSize().height, hx, hy, 20), 
            0,0,null);
}

public void update(Graphics g){ paint(g); } 

public static void main(String[] args){
  Frame f=new Frame();
  f.add(new Pildiloomine3());
  f.setSize(200,220);
  f.setVisible(true);
}

// ================================= MouseListener hiire klõps  
public void mousePressed   (MouseEvent ev) {
  hx = ev.getX();
  hy = ev.getY();
  repaint();
}
public void mouseReleased  (MouseEvent ev) { }
public void mouseClicked   (MouseEvent ev) { }
public void mouseEntered   (MouseEvent ev) { }
public void mouseExited    (MouseEvent ev) { }

}
