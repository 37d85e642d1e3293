/*
 * Runs a generator thread that starts a Tilk4Loim thread every 300 ms, each animating a drop at a
 * random spot, for as long as veel is true. start launches the generator and stop clears the flag.
 * main calls start itself after showing the frame.
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Polygon;

public class Tilk4
extends java.applet.Applet
implements Runnable
{  volatile boolean veel = false;
   int ooteaeg = 300; 
   static void joonistaTilk(Graphics g, int x, int y)
   {  g.fillOval(x,y,10,10);          
      Polygon saba = new Polygon();
      saba.addPoint(x,y+5); 
      saba.addPoint(x+10,y+5); 
      saba.addPoint(x+5,y-10); 
      g.fillPolygon(saba);
   }   
   public static void main(String args[])
   {  Frame mainFrame = new Frame("Mitu tilka");
      Tilk4 t = new Tilk4();    
      mainFrame.add(t);
	  mainFrame.setSize(300, 300);
	  mainFrame.setVisible(true);
	  t.start();
   }   
   public void run()
   {  veel = true;
      Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
      while (veel) 
      {   uusTilk();
         try
         {  Thread.sleep(ooteaeg);
         } catch (Exception e) {}
      }
   }
   public void start() 
   {  new Thread(this).start(); 
   } 
   public void stop()
   {  veel = false;
   }
   void uusTilk()
   {  int xx = (int)(300.*Math.random());
      int yy = (int)(200.*Math.random());
      new Tilk4Loim(xx, yy, getGraphics()).start();
   }  
}
