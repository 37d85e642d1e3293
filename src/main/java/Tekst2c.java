/*
 * Square drawer written as a Frame itself: the constructor creates the field and button, lays them
 * out, sizes and shows the window and installs an exit-on-close handler, so main only has to
 * construct it. OK whitens the window and draws the square.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Tekst2c extends Frame implements ActionListener {
  TextField pikkus;
  Button nupp;
  
  public Tekst2c() {
  	alusta();
  	setTitle("Ruudu joonistamine");
    // A Frame defaults to BorderLayout, where two components added without a constraint both go to
    // the center and only the last shows; FlowLayout puts them side by side.
    setLayout(new FlowLayout());
    add(pikkus);
    add(nupp);
    nupp.addActionListener(this);
  	setSize(300,300);
    setVisible(true);
    
    addWindowListener(new WindowAdapter() {
     public void windowClosing(WindowEvent we){
     System.exit(0);
     }
    });
  }

  public void actionPerformed(ActionEvent ae) {
    // Coordinates from getGraphics on a Frame start at its outer corner, so the white fill also
    // covers the area under the title bar and borders.
    int   suurus = Integer.parseInt(pikkus.getText().trim());
    
    Graphics g = getGraphics();
    g.setColor(Color.white);
    g.fillRect(0,0,getSize().width, getSize().height);
    g.setColor(Color.black);
    g.drawRect(10, 70, suurus, suurus);
    
  }

  public static void main(String[] args) {
    new Tekst2c();    
  }
  
  private void alusta() {
  	pikkus = new TextField(" 100 ");
    nupp = new Button("  OK  ");
  }
}
