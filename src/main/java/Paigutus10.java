/*
 * Applet placing a 10 by 10 grid of buttons inside a ScrollPane in the north region of a
 * BorderLayout; main shows it in a 400 by 200 frame.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.ScrollPane;

public class Paigutus10 extends Applet {

    public Paigutus10() {
        setLayout(new BorderLayout());
        Container c1 = new Panel(new GridLayout(10, 10));

        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Labels join both indexes, e.g. i 3 and j 7 give "Nupp 37".
                c1.add(new Button("Nupp " + i + "" + j));
            }
        }
        Container s = new ScrollPane();
        s.add(c1);
        add(s, BorderLayout.NORTH);
    }

    public static void main(String[] args) {
        Frame f = new Frame("Paigutus");
        f.add(new Paigutus10());
        f.setSize(400,200);
        f.setVisible(true);
    }
    
}
