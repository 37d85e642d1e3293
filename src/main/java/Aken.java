/*
 * Opens a borderless yellow window with an OK button along its bottom edge; pressing a mouse
 * button on that button ends the program.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Aken {
    
    public static void main (String a []) {
        // A Window needs an owner frame, but the frame itself is never shown, so only the bare
        // window appears.
        Window w = new Window (new Frame ());

        Component b = new Button ("OK");
        w.add ("South", b);

        w.setSize (300, 200);
        w.setLocation (300, 200);
         w.setBackground (Color.yellow);
        w.setVisible (true);
        b.addMouseListener (new MouseAdapter () {
            public void mousePressed (MouseEvent e) {
                System.exit (0);
            }
        } );
    }
}
