/*
 * Applet that draws the text of its field at 100,100. Pressing Enter in the field repaints, so the
 * drawn text changes only after Enter or a system repaint.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Tekstivali1 extends Applet implements ActionListener {
  TextField tekst1 = new TextField("Tervitus");

  public void actionPerformed(ActionEvent ae) {
    repaint();
  }

  public void init() {
    add(tekst1);
    tekst1.addActionListener(this);
  }

  public void paint(Graphics g) {
    g.drawString(tekst1.getText(), 100, 100);
  }
}
