import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/** Komponent, mis on ühtlasi trükitöö: joonistab sama pildi
  * nii ekraanile kui ka paberile.
  */
public class Kiri2 extends Canvas implements Printable 
{  public void paint(Graphics g) 
   {  g.drawRect(0,0,99,49);
      g.drawString("Kiri",40,30);
   }
   public int print(Graphics g, PageFormat pf, int page) 
   {  if (page > 0) 
      {   return NO_SUCH_PAGE; 
      };
      // paberil algab pilt trükitava ala nurgast
      g.translate((int)pf.getImageableX(), (int)pf.getImageableY());
      paint(g);
      return PAGE_EXISTS; 
   }
}
