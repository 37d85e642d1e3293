import java.applet.Applet;
import java.awt.Graphics;

// Faili nimi: ValikIfRakend.java

public class ValikIfRakend extends Applet 
{
  public void paint(Graphics g)
  {
    String s;
    // n is 0 to 9: 0 to 4 take the first branch and 5 to 9 the second. Each repaint draws a new
    // number.
    int n = (int)(Math.random()*10);

    // Math.random() - juhuslik arv vahemikus [0,1)

    if (n < 5)                    // Kaheosaline valik
      s = "arv "+ n +" on väiksem kui 5";
    else
      s = "arv "+ n +" pole väiksem kui 5";

    // Graphics-i meetod
    g.drawString(s, 10, 30);
  }
}
