/*
 * Shows a window holding one Swing label whose text begins with <html>, so it is rendered as HTML
 * with a heading and red text. pack sizes the window to fit the label.
 */
import java.awt.Container;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** JLabel html kujundusega.
  */
public class HtmlLabel {
  public static void main (String [] args) {
    JFrame raam= new JFrame ("Kujundatud silt");
    JLabel silt=new JLabel 
     ("<html><h2>Pealkirja</h2>\n"+
      "ja <font color=red>punase tekstiga</font> silt</html>");
    Container ps=raam.getContentPane ();
    ps.add (silt);
    raam.pack (); raam.setVisible (true);
  }
}
