/*
 * Applet placing one button in each of the five BorderLayout regions, labelled by compass
 * direction and centre.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;

public class Paigutus1 extends Applet {

    public void init() {
        setLayout(new BorderLayout());
        add(new Button("Põhi"), BorderLayout.NORTH);
        add(new Button("Lõuna"), BorderLayout.SOUTH);
        add(new Button("Ida"), BorderLayout.EAST);
        add(new Button("Lääs"), BorderLayout.WEST);
        add(new Button("Keskus"), BorderLayout.CENTER);
    }
    
}
