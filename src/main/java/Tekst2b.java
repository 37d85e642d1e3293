/*
 * The standalone square drawer again, with a window listener so that closing the Frame ends the
 * program through System.exit. Pressing OK whitens the applet area and draws a black square whose
 * side is read from the field.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Tekst2b extends Applet implements ActionListener {
  TextField pikkus;
  Button nupp;
  
  public Tekst2b() {
  	alusta();
    add(pikkus);
    add(nupp);
    nupp.addActionListener(this);
  }

  public void actionPerformed(ActionEvent ae) {
    // Text that is not a whole number after trimming makes parseInt throw, and nothing is drawn.
    int   suurus = Integer.parseInt(pikkus.getText().trim());
    
    Graphics g = getGraphics();
    g.setColor(Color.white);
    g.fillRect(0,0,getSize().width, getSize().height);
    g.setColor(Color.black);
    g.drawRect(10, 50, suurus, suurus);
    
  }

  public static void main(String[] args) {
    Frame f = new Frame("Ruudu joonistamine");
    f.setSize(300,300);
    f.add(new Tekst2b());
    f.setVisible(true);
    
    // An AWT Frame does not close itself when its close button is pressed; this handler ends the
    // JVM instead.
    f.addWindowListener(new WindowAdapter() {
     public void windowClosing(WindowEvent we){
     System.exit(0);
     }
    });
  }
  
  private void alusta() {
  	pikkus = new TextField(" 100 ");
    nupp = new Button("  OK  ");
  }
  
}
