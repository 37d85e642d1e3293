/*
 * An applet that draws a randomly chosen number word at each repaint. Math.random()*3 cast to int
 * is always 0, 1 or 2, so the default case never runs.
 */
import java.applet.Applet;
import java.awt.Graphics;

// Faili nimi: ValikCaseRakend.java

public class ValikCaseRakend extends Applet 
{
  public void paint(Graphics g)
  {
    // Math.random() - juhuslik arv vahemikus [0,1)
    switch ((int)(Math.random()*3))
    {
      case 0:
        g.drawString("Null", 10, 30);  // Graphics-i meetod
        break;
      case 1:
        g.drawString("\u00DCks", 10, 30);
        break;
      case 2:
        g.drawString("Kaks", 10, 30);
        break;
      default:
        g.drawString("Tundmatu arv", 10, 30);
    }
  }
}
