/*
 * Animates a small circle falling with growing speed. A thread started in the constructor moves it
 * down every 100 ms until it reaches y=150, and a mouse press restarts the fall from the pressed
 * point. The thread and the press handler share position and step under the applet's lock.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/*
<applet code = Kukkumine width = 200 height = 200>
</applet> 
*/

public class Kukkumine extends Applet implements MouseListener,Runnable {
    int x;
    double y;
    /**
     * Fall line; the circle stops once y reaches it.
     */
    int alaServ;
    int r;
    double samm;
    double sammuMuutus;
    public Kukkumine() {
	initFields();
	addMouseListener(this);
	new Thread(this).start();
    }
    public void paint(Graphics g) {
	g.drawOval(x-r,(int)y-r,2*r,2*r);

    }
    public void run() {
	while (true) {
	    try { Thread.sleep(100); }catch(Exception e) {}
	    // Falls while above y=150; the step grows by 0.1 each 100 ms tick: 100, 101, 102.1, 103.3.
	    // The last step can pass 150.
	    synchronized (this) {if (!(y>=alaServ)) {y=y+samm; samm=samm+sammuMuutus;}}
	    repaint();
	}
    }
    public synchronized void mousePressed(MouseEvent m) {
	// Resetting the step to 1 makes each fall start slowly. A press at or below y=150 leaves the
	// circle still.
	x=m.getX(); y=m.getY();samm=1;sammuMuutus=0.1;
    }
    public void mouseReleased(MouseEvent m) {}
    public void mouseClicked(MouseEvent m) {}
    public void mouseEntered(MouseEvent m) {}
    public void mouseExited(MouseEvent m) {}
    public static void main(String[] args) {
	Frame f = new Frame();
	f.add(new Kukkumine());
	f.setSize(200,200);
	f.setVisible(true);
    }
    private void initFields() { x=100; y=100; alaServ=150; r=5; samm=1; sammuMuutus=.1;}

}
