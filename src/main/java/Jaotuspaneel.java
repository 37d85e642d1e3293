import java.awt.Container;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;

/** Jaotuspaneel. Kasutaja saab ise ekraani
  * pooli tõsta nii, et keskmist piiri liigutada.
  */
public class Jaotuspaneel {
  public static void main (String [] args) {
    // Loome nupud
    JButton nup1=new JButton ("Ülemine");
    // The toggle button stays pressed until clicked again.
    JToggleButton nup2=new JToggleButton ("Alumine");
    // Loome jaotuspaneeli
    JSplitPane paneel=new JSplitPane 
      (JSplitPane.VERTICAL_SPLIT, nup1, nup2);
    // Loome raami ja lisame paneeli:
    JFrame raam=new JFrame ("Jagatud raam");
    Container ps=raam.getContentPane ();
    ps.add (paneel); raam.setSize (200, 200);
    raam.setVisible (true);
  }
}
