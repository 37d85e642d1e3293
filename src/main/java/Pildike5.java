/*
 * Runs a scrolling game on a canvas: a background strip and flowers move down the screen, the
 * arrow keys steer an insect that empties the flowers it touches, and three scrollbars tune scroll
 * speed, key sensitivity and how often flowers appear. start launches a thread whose run loop
 * calls joonista every paus milliseconds. On each frame koostaPilt updates positions, drops, adds
 * and checks flowers, and paints everything into the off-screen image pilt, which is then copied
 * onto the canvas. Images and sounds load on the first frame, so pilt, piltg and the canvas size
 * exist only after that; the key and scrollbar handlers change the shared speed fields between
 * frames.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.Vector;

public class Pildike5 extends Applet
               implements Runnable, KeyListener, AdjustmentListener {
Image taust;
Image pilt; AudioClip linnutaust;
Graphics piltg;
Image lill, lill2; int lillekorgus = 100, lillelaius = 50;
Image putukas; double putukax = 100, putukay = 150,
              putukaxkiirus = 0, putukaykiirus = 0, kiirusesamm = 0.2;
int putukalaius = 35, putukakorgus = 35, imemiskaugus=10;
int mustripikkus = 160; double samm = 1.0; int paus = 50;
/**
 * nihe is the background offset, kept near the range 0..mustripikkus; aeg grows by samm each frame
 * and is the flowers' common clock, since a flower is drawn at y = aeg - algaeg - lillekorgus.
 */
double nihe = 0.0, aeg=0.0; int laius = 300, korgus = 300;
int lilli=0, imetud=0, kadunud=0; 
/**
 * Creation time in milliseconds; the statistics line shows the whole seconds elapsed since then.
 */
long alghetk = new Date().getTime();
Vector lillekesed = new Vector();
double lillelisamistoenaosus = 0.02*samm;

/**
 * Returning true from isFocusTraversable lets the canvas take keyboard focus, which requestFocus
 * relies on.
 */
Canvas louend = new Canvas() // keyListener jaoks vaja Componenti
                { public boolean isFocusTraversable() { return true; } };
/**
 * The starting values 10, 2 and 20 map through adjustmentValueChanged to samm 1.0, kiirusesamm 0.2
 * and probability 0.02, the same values the fields start with.
 */
Scrollbar sbtaustasamm = new Scrollbar(Scrollbar.HORIZONTAL, 10, 5 ,0, 100),
sbputukatundlikkus = new Scrollbar(Scrollbar.HORIZONTAL, 2, 1 ,1, 20),
sblilletoenaosus = new Scrollbar(Scrollbar.HORIZONTAL, 20, 1 ,0, 100);
volatile boolean veel=false;
volatile Thread loim; // viimati käivitatud lõim; vanem lõpetab

public Pildike5() {
  // kogu control-paneel louendi alla
  setLayout(new BorderLayout());
  Container sb = new Panel(new GridLayout(3,2));
  sb.add(new Label("Maapinna kiirus"));
  sb.add(sbtaustasamm);
  sb.add(new Label("Putuka liikumistundlikkus"));
  sb.add(sbputukatundlikkus);
  sb.add(new Label("Lillede sagedus"));
  sb.add(sblilletoenaosus);
  add(sb,"South");
  add(louend,"Center");
  louend.addKeyListener(this);
  sbtaustasamm.addAdjustmentListener(this);
  sbputukatundlikkus.addAdjustmentListener(this);
  sblilletoenaosus.addAdjustmentListener(this);
}

public void adjustmentValueChanged(AdjustmentEvent ev) {
  // Scrollbar units become tenths, e.g. value 25 gives samm 2.5; the flower probability is
  // multiplied by samm, so flowers appear per distance scrolled rather than per frame: value 20 at
  // samm 2.5 gives 0.05.
  samm = sbtaustasamm.getValue()/10.0;
  kiirusesamm = sbputukatundlikkus.getValue()/10.0;
  lillelisamistoenaosus=sblilletoenaosus.getValue()/1000.0*samm;
  // Focus goes back to the canvas; otherwise the arrow keys would keep moving the scrollbar.
  louend.requestFocus();
}

public void joonista() {
  koostaPilt(); // pilt koostatakse mälus ja joonistatakse otse louendile
    Graphics g = louend.getGraphics();
    g.drawImage(pilt,0,0,this);
    // The frame is drawn straight through getGraphics, not through paint, so the context created
    // here is released every frame.
    g.dispose();
}

/**
 * Called from koostaPilt while taust is null; the canvas size is read here, so pilt, laius and
 * korgus keep the size the canvas had on the first frame.
 */
void laeKlipid() {
  if (taust==null)
    taust = laePilt("rohetaust320x480.gif");
  if (putukas==null)
    putukas = laePilt("sirelane.gif");
  if (lill==null)
    lill = laePilt("lill1a.gif");
  if (lill2==null) // A- ja B-variandi lillest 
    lill2 = laePilt("lill1.gif");    
  if (pilt ==null){ 
    pilt = createImage(louend.getSize().width,louend.getSize().height); 
    piltg = pilt.getGraphics();
  }        
  if (Piiksuja.sahin==null)
    Piiksuja.sahin = laeKlipp("sahin.au");
  if (linnutaust==null){
    linnutaust = laeKlipp("linnutaust.au");
    // The background sound loop starts once here; start and stop later resume and halt it.
    linnutaust.loop();
  }
  korgus = louend.getSize().height;
  laius = louend.getSize().width;
  louend.requestFocus();
}

void arvutaAsukohad() {
  nihe+=samm;
  aeg+=samm;
  // Example: with samm 1.0, nihe 160.5 wraps to 0.5, so the background repeats every mustripikkus
  // pixels.
  if (nihe>mustripikkus) 
    nihe-=mustripikkus;
  // putuka asukoht
  if (sees(putukax+putukaxkiirus, 
         putukay+putukaykiirus,
         laius-putukalaius,
         korgus-putukakorgus)) {
    putukax+=putukaxkiirus;
    putukay+=putukaykiirus;
  } else {
    // A step that would leave the area [0, laius-putukalaius) × [0, korgus-putukakorgus) stops the
    // insect completely, so the next key press starts again from kiirusesamm.
    putukaykiirus=0.0; putukaxkiirus=0.0;
  }
}

void koostaPilt() {
  // The first frame loads all resources before positions are computed.
  if (taust==null) laeKlipid();
  arvutaAsukohad();
  eemaldaVanadLilled();
  lisaUusiLilli();
  kontrolliImemisi();
  // The background sits at y between -mustripikkus and 0; flowers, text and the insect are painted
  // over it in that order.
  piltg.drawImage(taust,0,(int)nihe-mustripikkus,this);
  joonistaLilled();
  joonistaStatistika();
  piltg.drawImage(putukas,(int)putukax,(int)putukay,this);  
}

void lisaUusiLilli() {
  // The expected number of new flowers equals the probability: at 1.3 the first pass always adds a
  // flower (random < 1.3) and the second adds one with chance 0.3.
  for (double l=lillelisamistoenaosus; l>0; l--) {
    if (Math.random()<l) {
      lillekesed.addElement(new Lilleke4(
        (int)((laius-lillelaius)*Math.random()),
        (int)aeg));
        lilli++;
    }
  }
}

void eemaldaVanadLilled() {
  Lilleke4 p;
  for (int i=0; i<lillekesed.size(); i++) {
    p = (Lilleke4)lillekesed.elementAt(i);
    // The flower's top edge has passed korgus, below the canvas; a flower that was never emptied
    // counts as lost.
    if (aeg-p.algaeg>korgus+lillekorgus) {
      if(!p.tyhi) kadunud++;
        // Stepping i back keeps the element that slid into slot i from being skipped.
        lillekesed.removeElementAt(i); i--; 
    } 
  }
}

void kontrolliImemisi() {
  Lilleke4 p; 
  int lilleaeg;
  int imemiskaugus2 = imemiskaugus*imemiskaugus;
  for (int i=0; i<lillekesed.size(); i++) {
    p = (Lilleke4)lillekesed.elementAt(i);
    // Together with py below this gives py = putukay - (aeg - algaeg - lillekorgus), the offset
    // from the flower's drawn top edge, so the insect's top-left corner is compared with the
    // flower's.
    lilleaeg = (int)aeg-p.algaeg-lillekorgus/2;
    int px = (int)putukax-p.x,
        py = (int)putukay-(lilleaeg-lillekorgus/2); 
    // Example: insect at (100,150), flower drawn at (95,145) gives 25+25 = 50 < 100, so it is
    // emptied; flowers already emptied are skipped, so each counts once.
    if (!p.kasTyhi() && px*px+py*py < imemiskaugus2) {
      p.paneTyhi(true);
      imetud++;
      (new Piiksuja()).start();
    }
  }
}

void joonistaLilled() {
  for (int i=0; i<lillekesed.size(); i++) {
     Lilleke4 p = (Lilleke4)lillekesed.elementAt(i); 
     // This local pilt hides the off-screen image field of the same name.
     Image pilt = p.kasTyhi()? lill2: lill; 
     piltg.drawImage(pilt, p.x, (int)aeg-p.algaeg-lillekorgus, this);
  }
}

void joonistaStatistika() {
 String stat="Lilli: "+lilli+" Imetud: "+imetud+" Kadunud: "+kadunud+
      " Aeg: "+(new Date().getTime()-alghetk)/1000;
  piltg.setColor(Color.white);
  piltg.drawString(stat, 30, korgus-10);
}

public void start() { 
  // Each start begins a new thread; stop ends it by clearing veel, and an older thread still
  // sleeping ends once a newer one has started.
  veel=true;
  loim=new Thread(this); loim.start(); 
  if (linnutaust!=null) linnutaust.loop();
}

public void run() {
  while (veel && loim==Thread.currentThread()) {
    joonista();
    try {Thread.sleep(paus);} catch(Exception e) {}
  }
}

public void stop() { veel=false; if (linnutaust!=null) linnutaust.stop(); }

boolean sees(double x, double y, double l, double k) {
  // Half-open bounds: x equal to l, or y equal to k, is outside.
  if (x>=0 && x<l && y>=0 && y<k) return true; else return false;
}

// kiirendame putuka liikumist by striking arrow keys 
public void keyPressed(KeyEvent ev) { 
  int keyCode = ev.getKeyCode();
  // Repeating a direction adds kiirusesamm, while the opposite key resets the speed: with 0.2,
  // three LEFT presses give -0.6, then RIGHT gives +0.2.
  if (keyCode==KeyEvent.VK_LEFT) 
    if (putukaxkiirus<0) putukaxkiirus-= kiirusesamm; 
    else putukaxkiirus=-kiirusesamm;
  if (keyCode==KeyEvent.VK_RIGHT) 
    if (putukaxkiirus>0) putukaxkiirus+= kiirusesamm; 
    else putukaxkiirus=kiirusesamm;
  if (keyCode==KeyEvent.VK_UP) 
    if (putukaykiirus<0) putukaykiirus-= kiirusesamm; 
    else putukaykiirus=-kiirusesamm;
  if (keyCode==KeyEvent.VK_DOWN) 
    if (putukaykiirus>0) putukaykiirus+= kiirusesamm; 
    else putukaykiirus=kiirusesamm;
}

public void keyReleased(KeyEvent ev) { }
public void keyTyped(KeyEvent ev) { }
 

// piltide laadimine
Image laePilt(String pildinimi) {
  Image p;
  try { // appletina käivitamisel
    // getCodeBase throws when no applet context exists; the fallback reads the name as a file path
    // through the Toolkit.
    p = getImage(getCodeBase(),pildinimi);
  } catch (Exception e) {
    // ei saa appletina getImage(), nt kui applet käivitatakse programmina
    p = Toolkit.getDefaultToolkit().getImage(pildinimi);
  }
  return p;
}

// taustahelid
AudioClip laeKlipp(String nimi) { 
  AudioClip klipp;
  // Needs an applet context; Pildike5Raam overrides this method to load from files.
  klipp=getAudioClip(getDocumentBase(),nimi);
  return klipp;
}
} // end class
