/*
 * Runs a small treasure hunt in an AWT window. The arrow keys move a circle by a fixed step and
 * ask for a repaint. Each paint draws the fixed treasure square and the circle, and shows a found
 * message once their centres are closer than the touch distance of 20.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Aare1 extends Applet implements KeyListener {

    int x, y;
    int ax, ay;
    int samm;
    int puutekaugus;

    public Aare1() {
         x = 100; y = 100;
         ax = 10; ay = 150;
         samm = 5;
         puutekaugus = 20;
    addKeyListener(this); }

    public void paint(Graphics g) {
         g.drawRect(ax-10,ay-10,20,20); //Aare
         g.drawOval(x-10,y-10,20,20); // astronaut

        if (kaugus(x,y,ax,ay)<puutekaugus )
                g.drawString("Aare leitud",100,100);
    }

    public void keyPressed (KeyEvent e) {
        int k = e.getKeyCode ();
        if (k== KeyEvent.VK_LEFT) x = x-samm;
        if (k== KeyEvent.VK_RIGHT) x = x+samm;
        if (k== KeyEvent.VK_UP) y = y-samm;
        if (k== KeyEvent.VK_DOWN) y = y+samm;
         repaint ();

    }

    public void keyReleased (KeyEvent e) { }

    public void keyTyped (KeyEvent e) { }

    /**
     * Euclidean distance between two points. For example, the start (100,100) to the treasure
     * (10,150) gives sqrt(8100+2500) ≈ 103, far above the touch distance.
     */
    static double kaugus(int x1, int y1, int x2, int y2) {
        return Math.sqrt( Math.pow( (x2-x1),2)+
                Math.pow((y2-y1),2)   );
    }

public static void main ( String [] a) {
  Frame g=new Frame("Aarde otsimine");
  Applet h= new Aare1();
  g.add(h);
  g.setSize(300, 300);
  g.setVisible(true);

}
}
