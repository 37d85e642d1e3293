/*
 * Opens a window where each mouse press starts a new Tilk3Loim thread that animates a drop falling
 * from the press point, so several drops can fall at once. mousePressed is the only listener
 * method that acts, and joonistaTilk is the drawing routine the threads call for each frame.
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseEvent;

/**
 * Hiire vajutuse kohast hakkab tilk alla kukkuma.
 * Iga tilka liigutab oma lõim.
 */
public class Tilk3
extends java.applet.Applet
implements java.awt.event.MouseListener
{  
   public Tilk3()
   {  addMouseListener(this);
   }   
   /**
    * Fills a 10×10 circle with its top-left corner at (x, y), plus a triangle from the circle's
    * middle row up to a tip 10 pixels above y at x+5.
    */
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
      mainFrame.add(new Tilk3());
	  mainFrame.setSize(300, 300);
	  mainFrame.setVisible(true);
   }  
   public void mouseClicked(MouseEvent e) {};
   public void mouseEntered(MouseEvent e) {};
   public void mouseExited(MouseEvent e) {};
   public void mousePressed(MouseEvent e) 
   {  int x = e.getX();
      int y = e.getY();
      new Tilk3Loim(x, y, getGraphics()).start();
   };
   public void mouseReleased(MouseEvent e) {};
}
