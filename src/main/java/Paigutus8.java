/*
 * Applet showing three buttons in a right-aligned FlowLayout with both gaps set to 0, so the
 * buttons touch each other and the container's top and right edges.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;

public class Paigutus8 extends Applet {

    public Paigutus8() {
        setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));
        add(new Button("Nupp 1"));
        add(new Button("Nupp 2"));
        add(new Button("Nupp 3"));
    }
    
    public static void main(String[] args) {
        Frame f = new Frame("Paigutus");
        f.add(new Paigutus8());
        f.setSize(400,200);
        f.setVisible(true);
    }
    
}
