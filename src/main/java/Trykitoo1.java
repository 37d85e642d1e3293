/*
 * Prints a single page and refuses every page index above 0. On page 0 the origin moves to the
 * imageable area's corner, so the 200×200 circle is drawn inside that area.
 */
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

class Trykitoo1 implements Printable 
{  public int print(Graphics g, PageFormat pf, int page)                   
   throws PrinterException 
   {  if (page > 0) 
      {   return NO_SUCH_PAGE; 
      };
      g.translate((int)pf.getImageableX(), (int)pf.getImageableY());

      // kirjuta siia see, mida sa tahad paberile trükkida
      g.drawOval(10,10,200,200);
      return PAGE_EXISTS; 
   }
}
