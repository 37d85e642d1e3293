/*
 * Square drawer that keeps the side length in nr and draws only in paint. Pressing Enter in the
 * field parses the number and requests a repaint, so the square survives later repaints. It starts
 * as a 100-pixel square.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Tekst2paint extends Applet implements ActionListener {
  int   nr;
  TextField tf;

  public Tekst2paint() {
  	alusta();
    add(tf);
    tf.addActionListener(this);    
  }

  public void actionPerformed(ActionEvent ae) {
    // A bad number throws before nr changes, so the previous square stays.
    nr = Integer.parseInt(tf.getText().trim());
    repaint();
  }

  public void paint(Graphics g) {
    g.drawRect(10, 50, nr, nr);
  }

  public static void main(String[] args) {
    Frame f = new Frame("Ruudu joonistamine");
    f.setSize(300,300);
    f.add(new Tekst2paint());
    f.setVisible(true);    
  }
  
  private void alusta() {
    nr=100;
    tf = new TextField("100");
  }
}
