/*
 * Applet with two buttons side by side in a one-row grid panel placed in the north region of a
 * BorderLayout.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;

public class Paigutus5 extends Applet {
    Button nupp1, nupp2;

    public Paigutus5() {
    // Buttons are created first so the panel receives real components.
    looNupud();
    Container c = new Panel(new GridLayout(1,2));
        c.add(nupp1); c.add(nupp2);
    setLayout(new BorderLayout());
    add(c, BorderLayout.NORTH);
    }

    private void looNupud() {
        nupp1 = new Button("Esimene");
        nupp2 = new Button("Teine");
    }
}
