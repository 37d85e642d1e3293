/*
 * Applet that scrolls the background like the simpler versions and draws a movable insect over it,
 * composing each frame offscreen. Arrow keys change the insect's position in keyPressed. The next
 * paint, driven by a thread that repaints every 50 ms while veel is true, draws the insect at its
 * new position. The component must hold keyboard focus for the key listener to receive events.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Pildike3 extends Applet implements Runnable, KeyListener {
  Image taust, pilt, putukas;
  Graphics piltg;
  int putukax = 100, putukay = 150, putukalaius = 30, putukakorgus = 15, 
      putukasamm = 4, mustripikkus = 160, samm = 3, paus = 50, nihe = 0, aeg = 0;
  int laius=300, korgus=300;
  boolean veel=false;

  public Pildike3() { addKeyListener(this); requestFocus(); }

  public void paint(Graphics g) { koostaPilt(); g.drawImage(pilt,0,0,this); }
  public void update(Graphics g) { paint(g); }

  void koostaPilt() {
    if (taust == null) taust = laePilt("rohetaust320x480.gif");
    if (putukas == null) putukas = laePilt("sirelane.gif");
    if (pilt == null) { pilt = createImage(laius,korgus); 
                        piltg = pilt.getGraphics(); }
    nihe+=samm;
    aeg+=samm;
    if (nihe>mustripikkus) nihe-=mustripikkus;
    piltg.drawImage(taust,0,nihe-mustripikkus,this);
    piltg.drawImage(putukas,putukax,putukay,this);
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
    // Each move happens only if it keeps the insect inside the 300x300 area. Starting from x=100,
    // left steps stop at x=4, and right steps stop at x=268, so its 30-pixel width ends at 298.
    // Vertically y runs from 2 to 282.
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
    Pildike3 pp = new Pildike3();
    f.add(pp);
    f.setSize(300,300);
    f.setVisible(true);
    pp.start();
  }
}
