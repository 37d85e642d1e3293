/*
 * Applet with three buttons aligned right, with a horizontal gap of 20 pixels between them and at
 * the edges and no vertical gap.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;

public class Paigutus8a extends Applet {

    public Paigutus8a() {
        setLayout(new FlowLayout(FlowLayout.RIGHT,20,0));
        add(new Button("Nupp 1"));
        add(new Button("Nupp 2"));
        add(new Button("Nupp 3"));
    }
    
    public static void main(String[] args) {
        Frame f = new Frame("Paigutus");
        f.add(new Paigutus8a());
        f.setSize(400,200);
        f.setVisible(true);
    }
    
}
