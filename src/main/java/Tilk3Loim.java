/*
 * Animates one drop on the Graphics it is given. Each frame is drawn in blue, held for 30 ms, then
 * drawn again in white to erase it. The drop falls until y reaches 250, then a shrinking puddle is
 * drawn there and the Graphics is disposed.
 */
import java.awt.Color;
import java.awt.Graphics;

class Tilk3Loim extends Thread
{  int x;
   int y;
   Graphics g;
   public Tilk3Loim(int x, int y, Graphics g)
   {  this.x = x;
      this.y = y;
      this.g = g;
   } 
   public void run()
   {  double m=.5; 
      while (true)          // liigub alla
                                //-------------------------
      {  if (y >=250) break; //  tilk jõudis alla
         
         g.setColor(Color.blue); // joonista tilk
         Tilk3.joonistaTilk(g,x, y);
         
         try
         {  Thread.sleep(30);
         } catch (Exception e) {}
         
         g.setColor(Color.white);// joonista tilk valgega
         Tilk3.joonistaTilk(g,x, y);
         
         // The int cast truncates, so from m = 0.5 the drop stays still for three frames (y+0.5,
         // y+0.7 and y+0.9 all floor to y) and first moves one pixel at m = 1.1.
         y = (int)(y + m);      // samm kasvab iga korraga
         m+=.2;
      }  
      for(int i=10; i>0; i--) // joonistab lombi
        {  g.setColor(Color.blue);
           g.fillOval(x,y,i,i);
           try
           {  Thread.sleep(30);
           } catch (Exception e) {}
           g.setColor(Color.white);
           g.fillOval(x,y,i,i);
        }  
      g.dispose();
   }
}
