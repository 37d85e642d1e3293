/*
 * Throws a ball by mouse drag under gravity and turns a fixed target circle red when the ball hits
 * it. A thread adds 0.98 to the vertical step every 100 ms and moves the ball while its next
 * position stays above the bottom edge. The thread and the mouse handlers share the fields under
 * the applet's lock, and stop and start end or restart the loop through a volatile flag.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/*
                     <APPLET
                code="Kukkumine2"
                width=300
                height=300>
        </APPLET>
*/

public class Kukkumine2 extends Applet implements Runnable, MouseListener {
    double px=100,py=100;// palli asukoht
    double sammx=2, sammy=0;
    double vajutusx,vajutusy;
    int pr=10;
    int tx=150,ty=100;// kummi
    int tr=20;
    boolean tpihtas=false;
    volatile boolean veel=true;

    public Kukkumine2() {
	new Thread(this).start();
	addMouseListener(this);
    }
    public synchronized void mousePressed(MouseEvent m) {
	sammx=sammy=0; // paigal
	vajutusx=m.getX(); vajutusy=m.getY();
    }
    public synchronized void mouseReleased(MouseEvent m) {
	px=m.getX(); py=m.getY();
	// A drag from (100,100) to (130,90) gives steps 30 and -10, so the ball flies right and up.
	sammx=px-vajutusx; sammy=py-vajutusy;
    }
    public void mouseClicked(MouseEvent m) {}
    public void mouseEntered(MouseEvent m) {}
    public void mouseExited(MouseEvent m) {
	tpihtas=false; 
	repaint();
    }
    public void paint(Graphics g) {
	g.drawOval((int)(px-pr), (int)(py-pr), 2*pr, 2*pr);
	if (tpihtas) g.setColor(Color.red);
	// kummi
	g.drawOval(tx-tr, ty-tr, 2*tr, 2*tr);
    }
    public void run() {
	while (veel) {
	    synchronized (this) {
		sammy=sammy+0.98;
		if (py+sammy<getHeight()) {
		    if (py<0&&sammy<0) {py=-py; sammy=-sammy;} // ylarea p6rge pihta
		    px=px+sammx;
		    py=py+sammy;
		    // kas pall tabas kummi
		    double xx=px-tx, yy=py-ty;
		    // A hit is counted when the centres are closer than 30, the sum of both radii.
		    if (Math.sqrt(xx*xx+yy*yy)<pr+tr) tpihtas=true;
		}
	    }
	    try { Thread.sleep(100); }
	    catch (Exception e){}
	    repaint();
	}
    }

    public void start() {
	// The constructor's thread already runs with the flag true, so the first start call does
	// nothing. After stop, a new thread is started.
	if (!veel) {veel=true; new Thread(this).start();}
    }
    public void stop() {
	veel=false;
    }

    public static void main(String[] args) {
	Frame f=new Frame("Kukkumine");
	f.add(new Kukkumine2());
	f.setSize(300,300);
	f.setVisible(true);
    }
}
