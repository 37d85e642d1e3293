/*
 * Lays out the game board: a message area on top, a 3×3 grid of square buttons 0–8 and button 9
 * below, all kept in nupp so TripsukliendiLoim can read and relabel them.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;

class Tripsupaneel extends Panel
{  Button[] nupp = new Button[10];
   String omanimi;
   TextArea suhtlus = new TextArea("", 3, 60, 
                                  TextArea.SCROLLBARS_VERTICAL_ONLY);
   public Tripsupaneel()
   {  this.setLayout(new BorderLayout());
      this.add("North", suhtlus);
      Panel mängulaud = new Panel();
      mängulaud.setLayout(new GridLayout(3, 3));
      for (int i=0; i<9; i++)
         { nupp[i] = new Button("  ");
           mängulaud.add(nupp[i]);
         };
      this.add("Center", mängulaud);
      nupp[9] = new Button("Stopp") ;
      this.add("South", nupp[9]);
      seaNupud(false);
      // Created last, because its constructor adds listeners to every entry of nupp and connects
      // at once.
      new TripsukliendiLoim(this);
   }
   /**
    * false disables all ten buttons. true enables only the squares whose trimmed label is blank,
    * plus button 9, so taken squares stay as they were.
    */
   void seaNupud(boolean t)
   {
        if (!t)
        {   for (int i=0;i<nupp.length;i++)
                nupp[i].setEnabled(t);
        } else 
        {    for (int i=0;i<9;i++)
                if (nupp[i].getLabel().trim().equals(""))
                    nupp[i].setEnabled(t);
        }        
        nupp[9].setEnabled(t); 
    }
}
