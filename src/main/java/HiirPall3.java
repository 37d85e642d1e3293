/*
 * Each mouse press puts a ball at the pointer and starts it falling; a background thread animates
 * it by drawing, pausing, erasing in the background color and moving. The press handler and the
 * thread share x, y and samm under the luba lock. Only the first press starts the thread; later
 * presses just reset the position and speed.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Pall kukub, kui vajutate hiirt
 * Versioon, kus on eraldatud juhtimine
 * && joonistamine
 *
 */
public class HiirPall3 extends Applet implements MouseListener, Runnable {
    /**
     * samm is the vertical speed in pixels per frame, growing by sammumuutus each 100 ms frame;
     * allserv is the y where the ball bounces.
     */
    double x, y, allserv = 200, r = 10, samm = 0, sammumuutus = 0.5;
    boolean algus = true;
    Object luba = new Object();
    
    public HiirPall3(){
        addMouseListener(this);
    }
    
    public void mousePressed(MouseEvent e) {
    	synchronized (luba) {
            x = e.getX();
            y = e.getY();
            samm = 0;
        } 
        if (algus) {
            new Thread(this).start();
            algus = false;
        }
    }
    
    @Override
	public void run(){ // joonistamise lõim
        Graphics g = getGraphics();
        for(;;){
        	synchronized (luba) {	
	            g.setColor(this.getForeground());          // pall foreground värvi
	            g.drawOval((int)(x-r), (int)(y-r), (int)(2*r), (int)(2*r));
	            try {Thread.sleep(100);} catch (Exception ex) { }
	            g.setColor(this.getBackground());
	            g.drawOval((int)(x-r), (int)(y-r), (int)(2*r), (int)(2*r));
	            y += samm;
	            samm += sammumuutus;
	            // A bounce keeps 80% of the speed and points it upward, e.g. 10 becomes -8.
	            if (y > allserv) samm = -0.8*Math.abs(samm);
        	}
        }
    }
    
	public void mouseReleased(MouseEvent e) { }

	public void mouseClicked(MouseEvent e) { }

	public void mouseEntered(MouseEvent e) { }

	public void mouseExited(MouseEvent e) { }

	
    public static void main(String args[]) {
        Frame aken = new Frame("Kukkuv pall");
        aken.add(new HiirPall3());
        aken.setSize(300, 300);     // määrab akna mõõtmed
        aken.setVisible(true);
    }

}
