/*
 * Game-like applet combining the falling flowers and the arrow-key insect. Every frame is composed
 * offscreen and advances the scroll and the clock by one pixel. It drops flowers past the bottom,
 * maybe adds one, and tests whether the insect is close enough to a flower to empty it with a
 * beep. Emptied flowers are drawn with the second image. Drawing order is background, flowers,
 * then insect, so the insect stays on top. A thread repaints every 50 ms while veel is true.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

public class Pildike4 extends Applet implements Runnable, KeyListener {
  Image taust, pilt, lill, lill2;
  Graphics piltg;
  int lillekorgus = 100, mustripikkus = 160, samm = 1, 
      paus = 50, nihe = 0, aeg = 0;
  int laius=300, korgus=300;
  Vector lillekesed = new Vector(); 
  /**
   * With samm=1 this is a 3% chance of a new flower per frame.
   */
  double lillelisamistoenaosus = 0.03*samm;

  Image putukas;
  int putukax = 100, putukay = 150, putukalaius = 30, putukakorgus = 15, 
      putukasamm = 4, imemiskaugus = 10;
  boolean veel=false;


  public Pildike4() { addKeyListener(this); }

  public void paint(Graphics g) { koostaPilt(); g.drawImage(pilt,0,0,this); }
  public void update(Graphics g) { paint(g); }

  void koostaPilt() {
    if (taust == null) taust = laePilt("rohetaust320x480.gif");
    if (putukas == null) putukas = laePilt("sirelane.gif");
    if (lill == null) lill = laePilt("lill1a.gif");
    if (lill2 == null) lill2 = laePilt("lill1.gif");
    if (pilt == null) { pilt = createImage(laius,korgus); 
                        piltg = pilt.getGraphics(); }
    nihe+=samm;
    aeg+=samm;
    if (nihe>mustripikkus) nihe-=mustripikkus;
    eemaldaVanadLilled();
    lisaUusiLilli();
    // Runs before drawing, so a flower emptied in this frame is already drawn with lill2.
    kontrolliImemisi();
    piltg.drawImage(taust,0,nihe-mustripikkus,this);
    joonistaLilled();
    piltg.drawImage(putukas,putukax,putukay,this);
  }
  void lisaUusiLilli() {
     for (double tõenäosus=lillelisamistoenaosus; 
                 tõenäosus>0; tõenäosus-=1) 
       if (Math.random()<tõenäosus)
          lillekesed.addElement(new Lilleke4(
                       (int)((laius-10)*Math.random()), aeg));
  }
  void eemaldaVanadLilled() { 
    int i=0;
    while (i<lillekesed.size()) {
      Lilleke4 lilleke = (Lilleke4)lillekesed.elementAt(i);
      // 400 ticks after it appears, y exceeds 300 and the flower is gone; i-- makes the loop
      // recheck the element shifted into slot i.
      if (aeg-lilleke.algaeg>korgus+lillekorgus) {
		   lillekesed.removeElementAt(i);
         i--;
      }
      i++;
    }  
  }
  // putukas imeb lille tühjaks, kui on sellele piisavalt lähedal
  void kontrolliImemisi() {
     int imemiskaugus2 = imemiskaugus*imemiskaugus;
     for (int i=0; i<lillekesed.size(); i++) {
        Lilleke4 l = (Lilleke4)lillekesed.elementAt(i);
       // Lillyy is the flower's vertical midpoint. Subtracting lillekorgus/2 again gives its drawn
       // top, so dx and dy compare the insect's top-left corner with the flower image's top-left
       // corner.
       int Lillyy = aeg-l.algaeg-lillekorgus/2;
       int dx = putukax-l.x, 
           dy = putukay-(Lillyy-lillekorgus/2);
       // Squared distances avoid a square root. An insect at (100,150) and a flower corner at
       // (95,143) give 25+49=74 < 100, within 10 pixels. Flowers whose kasTyhi() is already true
       // are skipped.
       if (!l.kasTyhi() && dx*dx+dy*dy<imemiskaugus2) {
          l.paneTyhi(true);
          Toolkit.getDefaultToolkit().beep();
       }
     }
  }
  void joonistaLilled() {
    for (int i=0; i<lillekesed.size(); i++) {
      Lilleke4 lilleke = (Lilleke4)lillekesed.elementAt(i);
      Image lillepilt = lilleke.kasTyhi()?lill2:lill;
      piltg.drawImage(lillepilt,lilleke.x,aeg-lilleke.algaeg-lillekorgus,this);
    }
  }


  public void start() { veel = true; new Thread(this).start(); }
  public void run() {
    while (veel) {
      repaint();
      try { Thread.sleep(paus); } catch (Exception e) {};
    }
  }
  public void stop() { veel = false; }

  public void keyPressed(KeyEvent e) {
    int k = e.getKeyCode();
    if (k==KeyEvent.VK_LEFT && putukax>putukasamm) 
      putukax-=putukasamm;
    if (k==KeyEvent.VK_RIGHT && putukax<laius-putukasamm-putukalaius) 
      putukax+=putukasamm;
    if (k==KeyEvent.VK_UP && putukay>putukasamm)
      putukay-=putukasamm;
    if (k==KeyEvent.VK_DOWN && putukay<korgus-putukasamm-putukakorgus)
      putukay+=putukasamm;
  }
  public void keyReleased(KeyEvent e) { }
  public void keyTyped(KeyEvent e) { }

  Image laePilt(String failinimi) {
    Image pilt;
    try {
      pilt = getImage(getCodeBase(), failinimi);
    }
    catch (Exception e) {
      pilt = Toolkit.getDefaultToolkit().getImage(failinimi);
    }
    return pilt;
  }
  
  public static void main(String[] args) {
    Frame f = new Frame("Pildiraam");
    Pildike4 pp = new Pildike4();
    f.add(pp);
    f.setSize(300,300);
    f.setVisible(true);
    pp.start();
  }
}
