/*
 * Applet that shows its own Malupuhver window while started and hides it when stopped.
 */
import java.applet.Applet;
import java.awt.Frame;

public class MalupuhvriRakend extends Applet {
  Frame f = new Malupuhver();

  public void start() {
    f.setVisible(true);
  }

  public void stop() {
    f.setVisible(false);
  }
}
