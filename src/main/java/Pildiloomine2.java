/*
 * Paints a 200×200 image whose red channel fades with distance from the last mouse press, over a
 * constant blue of 200. mousePressed stores the point in hx and hy and repaints; paint rebuilds
 * the whole image from those fields each time, and update calls paint without clearing the
 * background first.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.MemoryImageSource;

public class Pildiloomine2 extends Applet implements MouseListener {

int hx=100, hy=100; // hiire asukoht - punkt, kus punane komponent heledaim on  

public Pildiloomine2() { addMouseListener(this); } // MouseListener 
  
public Image looPilt(){
  final int w = 200, h = 200;
  int p[] = new int[w*h], h1, i=0;
  for (int y=0; y<h; y++) {
    for (int x=0; x<w; x++) {
      // lineaarne heleduse sõltumine kaugusest (punane komponent)
      h1=Math.max(255-(int)(255*Math.sqrt((x-hx)*(x-hx)+(y-hy)*(y-hy))/w),0);
      // Red falls linearly from 255 at the pressed point to 0 at distance w (200) and is clamped
      // at 0 beyond it: a pixel 100 away gets 255 - (int)127.5 = 128.
      p[i++] = 0xff000000 | h1<<16 | 200;
    }
  }
  return createImage(new MemoryImageSource(w,h,p,0,w)); 
}

public void paint(Graphics g) {
  g.drawImage(looPilt(), 0,0,null);
}

public void update(Graphics g){ paint(g); } // ilma tausta kustutamiseta

public static void main(String[] args){
  Frame f=new Frame();
  f.add(new Pildiloomine2());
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
