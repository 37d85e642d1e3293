/*
 * Prints one page with a 300×200 ellipse whose box starts at (100, 100), measured from the paper's
 * corner because the origin is not moved.
 */
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

class Trykitoo3a implements Printable 
{  public int print(Graphics g, PageFormat pf, int page)                   
   throws PrinterException 
   {  if (page > 0) 
      {   return NO_SUCH_PAGE; 
      };
      // kirjuta siia see, mida sa tahad paberile trükkida
      g.drawOval(100,100,300,200);
      return PAGE_EXISTS; 
   }
}
