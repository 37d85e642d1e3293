/*
 * Applet that scrolls the background and lets flowers drift down over it, composing each frame in
 * an offscreen image before copying it to the screen. A worker thread calls repaint every 50 ms.
 * Each paint advances the scroll offset and the clock aeg by samm, drops flowers that have left
 * the picture, maybe adds one, and draws the background and then the flowers. A flower's y is aeg
 * minus its start time minus 100, so it appears above the top edge and moves down 3 pixels per
 * frame.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Vector;

public class Pildike2 extends Applet implements Runnable {
  Image taust, pilt, lill;
  Graphics piltg;
  int lillekorgus = 100, mustripikkus = 160, samm = 3, 
      paus = 50, nihe = 0, aeg = 0;
  int laius=300, korgus=300;
  Vector lillekesed = new Vector(); 
  double lillelisamistoenaosus = 0.03*samm;
  volatile boolean veel=false;
  volatile Thread loim; // viimati käivitatud lõim; vanem lõpetab

  public void paint(Graphics g) { koostaPilt(); g.drawImage(pilt,0,0,this); }
  public void update(Graphics g) { paint(g); }

  void koostaPilt() {
    if (taust == null) taust = laePilt("rohetaust320x480.gif");
    if (lill == null) lill = laePilt("lill1.gif");
    if (pilt == null) { pilt = createImage(laius,korgus); 
                        piltg = pilt.getGraphics(); }
    nihe+=samm;
    aeg+=samm;
    if (nihe>mustripikkus) nihe-=mustripikkus;
    eemaldaVanadLilled();
    lisaUusiLilli();
    piltg.drawImage(taust,0,nihe-mustripikkus,this);
    joonistaLilled();
  }
  void lisaUusiLilli() {
     // Each whole unit of probability gives one try. 0.09 gives a single 9% try, while 2.5 would
     // give tries at 2.5, 1.5 and 0.5, so two sure flowers plus a 50% chance.
     for (double tõenäosus=lillelisamistoenaosus; 
                 tõenäosus>0; tõenäosus-=1) 
       if (Math.random()<tõenäosus)
          lillekesed.addElement(new Lilleke2(
                       (int)((laius-10)*Math.random()), aeg));
  }
  void eemaldaVanadLilled() { 
    int i=0;
    while (i<lillekesed.size()) {
      Lilleke2 lilleke = (Lilleke2)lillekesed.elementAt(i);
      // Older than 400 ticks means y > 300, so the flower is past the bottom; i-- makes the loop
      // recheck the element shifted into slot i.
      if (aeg-lilleke.algaeg>korgus+lillekorgus) {
		   lillekesed.removeElementAt(i);
         i--;
      }
      i++;
    }  
  }
  void joonistaLilled() {
    for (int i=0; i<lillekesed.size(); i++) {
      Lilleke2 lilleke = (Lilleke2)lillekesed.elementAt(i);
      piltg.drawImage(lill,lilleke.x,aeg-lilleke.algaeg-lillekorgus,this);
    }
  }

  public void start() { veel = true; loim = new Thread(this); loim.start(); }
  public void run() {
    while (veel && loim == Thread.currentThread()) {
      repaint();
      try { Thread.sleep(paus); } catch (Exception e) {};
    }
  }
  public void stop() { veel = false; }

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
    Pildike2 pp = new Pildike2();
    f.add(pp);
    f.setSize(300,300);
    f.setVisible(true);
    pp.start();
  }
}
