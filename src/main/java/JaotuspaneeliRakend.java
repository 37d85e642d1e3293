import java.awt.Container;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;

/** Jaotuspaneel. Kasutaja saab ise ekraani
  * pooli tõsta nii, et keskmist piiri liigutada.
  * See kasutab swingi komponenti.
  */
public class JaotuspaneeliRakend extends JApplet {
  // Loome paneeli
  JSplitPane paneel=new JSplitPane (JSplitPane.VERTICAL_SPLIT,
                  new JButton ("Ülemine"),
                  new JToggleButton ("Alumine"));
  /**
   * The split pane is built when the applet is constructed. init only puts it into the content
   * pane, where a JApplet's children go.
   */
  public void init () {  
    Container ps=getContentPane ();
    ps.add (paneel);
  }
}
