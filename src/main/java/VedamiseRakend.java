/*
 * Builds the same three-row frame as a separate window owned by the applet: the frame is filled
 * once in init, shown on start and hidden on stop, so it follows the applet's life cycle.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.GridLayout;

// Faili nimi: VedamiseRakend.java

public class VedamiseRakend extends Applet
{
  Frame f = new Frame("Andmeveo raam");

  public void init()
  {
    f.setLayout(new GridLayout(3,1));
    Allikas lnupp = new Allikas("Karu");
    f.add(lnupp);
    lnupp = new Allikas("Rebane");
    f.add(lnupp);
    f.add(new Suue("Vea siia!"));
    f.setSize(200,100);
  }

  public void start()
  {
    f.setVisible(true);
  }

  public void stop()
  {
    f.setVisible(false);
  }
}
