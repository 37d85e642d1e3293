/*
 * Applet that scrolls a background image downward. A worker thread calls repaint every 50 ms, and
 * each paint advances the offset by 3 pixels and draws the image shifted by it. start and stop
 * switch the loop on and off.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class Pildike1 extends Applet implements Runnable {
  Image taust;
  int mustripikkus = 160, samm = 3, paus = 50, nihe = 0;
  volatile boolean veel=false;
  volatile Thread loim; // viimati käivitatud lõim; vanem lõpetab

  public void paint(Graphics g) {
    if (taust ==  null) taust = laePilt("rohetaust320x480.gif");
    nihe+=samm;
    // Wraps the offset back by 160, keeping it in 1..160, so the image's top edge stays between
    // y=-159 and y=0.
    if (nihe>mustripikkus) nihe-=mustripikkus;
    g.drawImage(taust,0,nihe-mustripikkus,this);
  }

  public void update(Graphics g) { paint(g); }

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
    Pildike1 pp = new Pildike1();
    f.add(pp);
    f.setSize(300,300);
    f.setVisible(true);
    pp.start();
  }
}
