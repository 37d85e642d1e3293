/*
 * Animates concentric sine rings around the last mouse press by precomputing frames whose phases
 * split one full period and cycling through them. The constructor starts a thread that advances
 * pildinr modulo the frame count every ooteaeg milliseconds and then repaints. paint builds the
 * series on its first call while showing a message, and afterwards draws the frame that pildinr
 * points to. A mouse press moves the centre and rebuilds the whole series, so pildid and pildinr
 * are shared between the animation thread and the event thread.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.MemoryImageSource;

public class Pildiloomine4  
extends Applet implements MouseListener, Runnable {

int hx=100, hy=100; // hiire asukoht - lainetuse keskpunkt
int pildinr=0, ooteaeg=100;  //pildimassiivi number, kaadrite vahe millisekundites
Image[] pildid;
double lainepikkus = 20.0; // j2relikkus lp pikslites. 
boolean veel;
int kaadritearv = 15; 

/**
 * The thread starts before the applet is shown, so its first loops only call repaint while pildid
 * is still null.
 */
public Pildiloomine4() { 
  addMouseListener(this); // MouseListener 
  (new Thread(this)).start(); 
} 

public Image looLainetus(int w, int h, int fx, int fy, double lp, double faas){
// kasutab java.awt.image.MemoryImageSource
  int p[] = new int[w*h], v;
  int i=0;
  for (int y=0; y<h; y++) {
    for (int x=0; x<w; x++) {
      // A growing faas makes each ring of equal value sit at a smaller distance, so stepping
      // through the frames moves the rings toward the centre.
      v = 125+(int)(125.0*Math.sin(kaugus(x,y,fx,fy)*2*Math.PI/lp+faas));
      p[i++] = 0xff000000 | v<<16 | 200;
    }
  }
  return createImage(new MemoryImageSource(w,h,p,0,w)); 
}

public Image[] looPildiseeria(int w, int h, int fx, int fy, double lp,
int ktearv) {
// ktearv - kaadrite arv, faas jaotub nende vahel ühtlaselt
  Image[] piltid = new Image[ktearv];
  for (int i=0; i<ktearv; i++) {
    // With 15 frames the phase steps by 2π/15 (24°); a 16th frame would equal frame 0, so wrapping
    // from the last frame to the first keeps the motion even.
    piltid[i] = looLainetus(w, h, fx, fy, lp, 2*Math.PI*i/ktearv);
  }
  return piltid;
}

public  void arvutaPildid() {
  pildid = looPildiseeria(getSize().width, getSize().height, hx,hy, lainepikkus,
             kaadritearv);
  // Resets the index if it no longer fits the new series.
  if (pildinr>=pildid.length) pildinr=0;
}

public void run() {
  veel=true;
  while (veel) {
    if (pildid!=null) {
      // The index only advances once frames exist; before that the thread just repaints.
      pildinr=(pildinr+1)%pildid.length;
    }
    repaint();
    try{Thread.sleep(ooteaeg);} catch(Exception e) {}
  }
}

static double kaugus(double x0, double y0, double x1, double y1) {
  double x= x1-x0, y=y1-y0;
  return Math.sqrt(x*x+y*y);
}

public void paint(Graphics g) {
// pildiseeria arvutatakse esimesel korral, seni näidatakse teadet
  int nr=pildinr; // loetakse üks kord, animatsioonilõim muudab seda
  // nr is read once, so the check and the drawImage use the same index even if the thread changes
  // pildinr meanwhile.
  if (pildid==null || (nr>=pildid.length)) {
    arvutaPildid(); 
    g.drawString("arvutatakse", 10,50);
  } else
    g.drawImage(pildid[nr], 0,0,null);
  // Prints the frame index on every paint.
  System.out.println(nr);
}

public void update(Graphics g){ paint(g); } 

public static void main(String[] args){
  Frame f=new Frame();
  f.add(new Pildiloomine4());
  f.setSize(200,220);
  f.setVisible(true);
}

// ================================= MouseListener hiire klõps  
public void mousePressed   (MouseEvent ev) {
  hx = ev.getX();
  hy = ev.getY();
  // The series is rebuilt on the event thread for the new centre before the repaint.
  arvutaPildid();
  repaint();
}
public void mouseReleased  (MouseEvent ev) { }
public void mouseClicked   (MouseEvent ev) { }
public void mouseEntered   (MouseEvent ev) { }
public void mouseExited    (MouseEvent ev) { }

}
