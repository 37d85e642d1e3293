/*
 * Applet that combines layouts: a two-button panel on top, a choice at the bottom, and in the
 * centre a grid stacking a list of squares over a 5 by 6 grid of numbered buttons.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.Panel;

public class Paigutus extends Applet {

    Choice c = new Choice();
    List l = new List();
    Button b = new Button("OK"), b2 = new Button("Nupp 2");
    Panel p1 = new Panel();

    public void init() {
        setLayout(new BorderLayout());
        p1.setLayout(new GridLayout(1,2));
        p1.add(b); p1.add(b2);
        add(p1, BorderLayout.NORTH);
        c.add("1"); c.add("2");
        add(c, BorderLayout.SOUTH);

        Container p2 = new Panel();
        // Two rows: the list takes the top half and the button grid the bottom half.
        p2.setLayout(new GridLayout(2,1));
        for (int i = 1; i <= 100; i++) {
            // Entries are the squares 1, 4, 9 up to 10000.
            l.add(String.valueOf(i*i));  }
        p2.add(l);

        Container p3 = new Panel();
        p3.setLayout(new GridLayout(5, 6));
        for (int i = 1; i <= 30; i++) {
            p3.add(new Button(String.valueOf(i))); }

        p2.add(p3);

        add(p2, BorderLayout.CENTER);
    }
}
