/*
 * Animates one drop in three stages on the Graphics it receives: a growing blob, a fall whose step
 * grows each frame, and a shrinking puddle. Each frame is drawn in blue, held 30 ms and then
 * overdrawn in white. The Graphics is disposed at the end.
 */
import java.awt.Color;
import java.awt.Graphics;

class Tilk4Loim extends Thread
{  int x;
   int y;
   Graphics g;
   public Tilk4Loim(int x, int y, Graphics g)
   {  this.x = x;
      this.y = y;
      this.g = g;
   } 
   public void run()
   {  double m=.5; 
      int i;
      // Sizes 0, 2, 4, 6 and 8 give five frames, and the oval grows down and right because its
      // top-left corner stays at (x, y).
      for(i=0; i<10; i+=2) // joonistab kasvava tilga
        {  g.setColor(Color.blue);
           g.fillOval(x,y,i,i);
           try
           {  Thread.sleep(30);
           } catch (Exception e) {}
           g.setColor(Color.white);
           g.fillOval(x,y,i,i);
        }  
        
   
      while (true)          // liigub alla
                                //-------------------------
      {    
         if (y >= 250) break; //  tilk jõudis alla
         
         g.setColor(Color.blue); // joonista tilk
         Tilk4.joonistaTilk(g,x, y);
         
         try
         {  Thread.sleep(30);
         } catch (Exception e) {}
         
         g.setColor(Color.white);// joonista tilk valgega
         Tilk4.joonistaTilk(g,x, y);
         
         // Truncation keeps the drop still until m reaches 1.1. After that the step grows by one
         // pixel about every five frames.
         y = (int)(y + m);      // samm kasvab iga korraga
         m+=.2;
      }  
      // Ten frames in which the puddle oval shrinks from 10 pixels to 1 at the landing point.
      for(i=10; i>0; i--) // joonistab lombi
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
