/*
 * Opens a two-month popup menu at the point of any mouse press on the applet and copies the chosen
 * item's label into the text field. Both items share the applet as action listener, so
 * actionPerformed tells them apart by the event source.
 */
import java.applet.Applet;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hüpikmenüü, avaneb hiirevajutusel.
  */
public class Hypikmenyy extends Applet 
                        implements ActionListener {
  TextField ta=new TextField (20); // valitud kuu nimi
  PopupMenu pm=new PopupMenu ("Kuud"); // kuude menüü
  public Hypikmenyy () {
    MenuItem jaanuar=new MenuItem ("Jaanuar");
    jaanuar.addActionListener (this); pm.add (jaanuar);
    MenuItem veebruar=new MenuItem ("Veebruar");
    veebruar.addActionListener (this); pm.add (veebruar);
    // The popup is attached to the applet so that show can display it over the applet.
    add (pm);
    addMouseListener (new MouseAdapter (){
      public void mousePressed (MouseEvent e) {
        pm.show (Hypikmenyy.this, e.getX(), e.getY ());
      } 
    });
    add (ta);
  }
  // sündmusetöötlemine
  public void actionPerformed (ActionEvent s) {
    ta.setText (String.valueOf 
      (((MenuItem)s.getSource()).getLabel ()));
  }
}
