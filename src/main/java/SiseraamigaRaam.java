/*
 * Builds a desktop pane with two internal windows and shows it either in an applet or in a
 * standalone JFrame. looRaamiPaneel creates the panel, and init and main each use it.
 */
import javax.swing.JApplet;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTextArea;

public class SiseraamigaRaam extends JApplet
{
  public void init()
  {
    getContentPane().add(looRaamiPaneel());    
  }
  
  static JDesktopPane looRaamiPaneel()
  {
    JInternalFrame aken1 = new JInternalFrame("Esimene");
    // The four true flags make this window resizable, closable, maximizable and iconifiable. The
    // first window has none of these.
    JInternalFrame aken2 = new JInternalFrame("Teine",true,true,true,true);
    JTextArea tekstiplokk=new JTextArea();
    aken2.getContentPane().add(tekstiplokk);
    
    JDesktopPane ternaam=new JDesktopPane();
    
    aken1.setSize(200,100);
    aken1.setLocation(10,80);
    aken1.setVisible(true);

    //Ja lisan selle oma ternaamile:
    ternaam.add(aken1);
    // setSelected can throw PropertyVetoException, which is ignored here and leaves the window
    // unselected.
    try {aken1.setSelected(true);} catch (Exception exp) { }

    aken2.setVisible(true);
    ternaam.add(aken2);
    
    aken2.setSize(150,150);
    // The size and position can be set after adding, because the pane uses them for layout.
    aken2.setLocation(120,50);

    return ternaam;
  }
  
  public static void main(String[] args) throws Exception
  {
    JFrame f = new JFrame("Kest");
    f.setContentPane(looRaamiPaneel());
    f.setSize(300,300);
    f.setVisible(true);
  }
}
