/*
 * Applet laying out a single button with the Ruutpaigutus layout manager, shown by main in a 200
 * by 200 frame.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;

public class Paigutus11 extends Applet {

    public Paigutus11() {
        setLayout(new Ruutpaigutus());
        add(new Button("Nupp 1"));
    }
    
    public static void main(String[] args) {
        Frame f = new Frame("Paigutus");
        f.add(new Paigutus11());
        f.setSize(200,200);
        f.setVisible(true);
    }
    
}
