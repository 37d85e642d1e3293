/*
 * Applet with two buttons in a one-row, two-column panel in the north region of a BorderLayout, so
 * they share the width equally; main shows it in a 200 by 200 frame.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;

public class Paneelpaigutus extends Applet {

    Button nupp1, nupp2;
    
    public Paneelpaigutus() {
       looNupud();
       setLayout(new BorderLayout());
       Container paneel = new Panel(new GridLayout(1,2));
       paneel.add(nupp1);
       paneel.add(nupp2);
       add(paneel, BorderLayout.NORTH);
    }
    
    public static void main(String[] args) {
        Frame f  = new Frame();
        f.add(new Paneelpaigutus());
        f.setSize(200,200);
        f.setVisible(true);
    }
    
    private void looNupud() {
        nupp1 = new Button("Esimene");
        nupp2 = new Button("Teine");
    }
    
}
