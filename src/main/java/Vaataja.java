import java.awt.Component;

import javax.swing.JApplet;
import javax.swing.JFrame;

// Faili nimi: Vaataja.java

public class Vaataja extends JApplet
{
  /**
   * The named class needs a public no-argument constructor and must be a Component; otherwise the
   * trace is printed and the applet stays empty.
   */
  public void init()
  {
    // Applet koostab üleantud klassi uue eksemplari ja paneb selle enda paneelile:
    String klassinimi = getParameter("klassinimi");
    System.out.println("Parameeter=" +klassinimi);
    if (klassinimi != null)
      try {
        getContentPane().add(
          (Component) Class.forName(klassinimi).newInstance());
          // rakenduses asendada JComponent
      } catch (Exception e) { e.printStackTrace(); }
  }

  /**
   * args[0] is both the title and the class name; with no argument this throws.
   */
  public static void main(String[] args) throws Exception
  {
    // Programm koostab üleantud klassi uue eksemplari ja paneb selle enda raamile:
    JFrame f = new JFrame(args[0]);
    f.getContentPane().add((Component)
              Class.forName(args[0]).newInstance());
               // rakenduses asendada JComponent
    f.pack();
    f.show();
  }
}

/* Applet HTML-lehel:
<applet code = "Vaataja" width="600" height="400">
  <param name="klassinimi" value="Silmad"/>
</applet>
*/
