/*
 * Same square drawer, able to run standalone. The constructor builds and wires the field and
 * button, so main can place the applet in a 300 by 300 Frame without a host calling init. OK reads
 * the side length, whitens the area and draws a black square at 10,50.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Tekst2a extends Applet implements ActionListener {
  TextField pikkus;
  Button nupp;
  
  public Tekst2a() {
  	// alusta must create the components before they are added.
  	alusta();
    add(pikkus);
    add(nupp);
    nupp.addActionListener(this);
  }

  public void actionPerformed(ActionEvent ae) {
    // A non-numeric field makes parseInt throw before anything is drawn.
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
    f.add(new Tekst2a());
    f.setVisible(true);    
  }
  
  private void alusta() {
  	pikkus = new TextField(" 100 ");
    nupp = new Button("  OK  ");
  }
}
