/*
 * Applet without a layout manager: each button keeps the position and size given to setBounds,
 * e.g. the first at x 40, y 60, 50 by 50 pixels.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;

public class Paigutus9 extends Applet {

    public Paigutus9() {
        // With no layout manager nothing sizes the components, so each one needs its own setBounds
        // call to appear.
        setLayout(null);
        Component nupp1 = new Button("Nupp 1");
        Component nupp2 = new Button("Nupp 2");
        nupp1.setBounds(40,60,50,50);
        nupp2.setBounds(130,100,60,60);
        add(nupp1);
        add(nupp2);
    }
    
    public static void main(String[] args) {
        Frame f = new Frame("Paigutus");
        f.add(new Paigutus9());
        f.setSize(400,200);
        f.setVisible(true);
    }

}
