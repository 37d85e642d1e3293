/*
 * Runs a ball-hitting game: a falling, bouncing circle restarts from a random top position when
 * clicked. Four labels along the bottom show hits, misses, balls dropped and seconds since the
 * applet was built. The first press only drops the first ball and starts the single animation
 * thread; later presses are scored. The thread draws and erases the circle under the luba lock,
 * updates the time label outside it, then moves the ball under the lock again.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

/** Palli tabamine koos tabamuste, möödalaskmiste,
  * pallide ja kulunud aja näitamisega.
  */
public class HiirPall6 extends Applet 
                       implements MouseListener, Runnable
{
  double x, y;
  double allserv=200;
  double r=10;
  double samm=0, sammumuutus=.5;
  boolean algus=true; // Kas esimest korda
  Label silt1=new Label ();
  Label silt2=new Label ();
  Label silt4=new Label ();
  Label silt3=new Label ();
  int pihtas=0, moodas=0, palle=0;
  /**
   * This start time is taken when the applet is constructed, so the seconds shown count from then,
   * not from the first press.
   */
  long algaeg=(new Date ()).getTime();
  Panel sildipaneel=new Panel (new GridLayout (1,4));
  Object luba=new Object(); // Lukuks andmetele
  public HiirPall6 () {
    setLayout (new BorderLayout ());
    // Labels are added in silt1 to silt4 order, so the columns read hits, misses, balls, time from
    // left to right.
    sildipaneel.add (silt1);
    sildipaneel.add (silt2);
    sildipaneel.add (silt3);
    sildipaneel.add (silt4);
    add (sildipaneel, BorderLayout.SOUTH);
    addMouseListener (this); }
  void kukuJuhuslikustKohast () {
    synchronized (luba) {
      samm=0; 
      x=Math.random()*getWidth(); y=0;
    }
    // Counts every drop, the first included, so once play starts the ball count is always hits
    // plus one.
    palle++;
    silt3.setText ("Palle: "+palle);
  }
  public void mousePressed (MouseEvent e) {
    int hx=e.getX (), hy=e.getY (); // Hiire asukoht
    double kaugus=Math.sqrt ((hx-x)*(hx-x)+(hy-y)*(hy-y));
    if (algus) { 
      kukuJuhuslikustKohast ();
      new Thread (this).start ();
      algus=false;
    } else {
      if (kaugus<r) {
        synchronized (luba) { kukuJuhuslikustKohast (); r*=.9; sammumuutus*=1.2; }
        pihtas++;
        silt1.setText ("Pihtas: "+pihtas);
      } else {
        moodas++; silt2.setText ("Möödas: "+moodas);
      }
    }
  }
  public void run () {
    Graphics g=getGraphics();
    while (true) {
      synchronized (luba) {
        g.setColor (getForeground());
        g.drawOval ((int)(x-r), (int)(y-r), 
                    (int)(2*r), (int)(2*r));
        try {
          Thread.sleep(100);
        } catch (Exception ex) {}
        g.setColor (getBackground());
        g.drawOval ((int)(x-r), (int)(y-r), 
                    (int)(2*r), (int)(2*r));
      }
      long aeg=(new Date ()).getTime()-algaeg;
      // Shows whole seconds by integer division, e.g. 4500 ms shows 4.
      silt4.setText ("Aeg: "+aeg/1000);
      synchronized (luba) {
        y+=samm; samm+=sammumuutus;
        if (y>allserv) samm=-0.8*Math.abs (samm);
      }
    }
  }
  public void mouseReleased (MouseEvent e) {}
  public void mouseClicked (MouseEvent e) {}
  public void mouseEntered (MouseEvent e) {}
  public void mouseExited (MouseEvent e) {}
  public static void main (String args []) {
    Frame test=new Frame ("Kukkuv pall");
    test.add (new HiirPall6 ());
    test.setSize (300,300);
    test.setVisible (true);
  }
}
