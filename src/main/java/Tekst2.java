/*
 * Applet with a size field and an OK button. Pressing OK reads the field as an integer, paints the
 * whole applet white and draws a black square of that side at 10,50. The drawing goes through
 * getGraphics, not paint, so it is not redrawn on repaint.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Tekst2 extends Applet implements ActionListener {
  TextField pikkus = new TextField(" 100 ");
  Button nupp = new Button("  OK  ");

  public void actionPerformed(ActionEvent ae) {
    // trim removes the spaces around the starting " 100 "; text that is not a whole number makes
    // parseInt throw.
    int suurus = Integer.parseInt(pikkus.getText().trim());
    Graphics g = getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, getSize().width, getSize().height);
    g.setColor(Color.black);
    g.drawRect(10, 50, suurus, suurus);
    g.dispose();
  }

  public void init() {
    add(pikkus);
    add(nupp);
    nupp.addActionListener(this);
  }
}
