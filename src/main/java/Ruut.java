/*
 * Draws a square whose side length the user types into a text field. Pressing Enter in the field
 * parses the number into nr and repaints. paint draws an nr×nr square at (10,50).
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Ruut extends Applet implements ActionListener{

  int nr;
  TextField tf;

  public Ruut(){
    // Must run first, because tf is null until it does.
    algvaartused();
    add(tf);
    tf.addActionListener(this);
  }

  @Override
  public void actionPerformed(ActionEvent e){
    // Text that is not an integer throws NumberFormatException, and nr keeps its previous value.
    nr=Integer.parseInt(tf.getText().trim());
    repaint();
  }

  @Override
  public void paint(Graphics g){
    g.drawRect(10,50,nr,nr);
  }

  public static void main(String[] po){
    Frame f=new Frame("Ruudu joonistamine");
    f.setSize(300,300);
    f.add(new Ruut());
    f.setVisible(true);
  }

  // Väljade algväärtused
  private void algvaartused(){
    nr=100;
    tf=new TextField("100");
  }
}
