/*
 * Applet showing three buttons in a left-aligned FlowLayout, so they sit at the left edge and wrap
 * to a new row when the width runs out.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;

public class Paigutus7 extends Applet {

    public Paigutus7() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(new Button("Nupp 1"));
        add(new Button("Nupp 2"));
        add(new Button("Nupp 3"));
    }

    public static void main(String[] args) {
        Frame f = new Frame("Paigutus");
        f.add(new Paigutus7());
        f.setSize(400,200);
        f.setVisible(true);
    }
    
}
