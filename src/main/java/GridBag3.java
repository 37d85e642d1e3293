/*
 * Stretched single button as in the previous layout, plus insets that keep a fixed gap between the
 * button and the edges of its cell.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class GridBag3 extends Applet{

    public GridBag3(){
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gb);
        Button b1 = new Button("Nupp 1");
        c.gridy = 0; c.gridx = 0; // esimene komponent
        c.weighty = 1.0; c.weightx = 1.0;  // skaalimistegurid
        c.fill = GridBagConstraints.BOTH;  // innustame komponenti oma pinda laiendama
//  lisame nihkeruumi
        c.insets = new Insets(5, 10, 15, 20);
        gb.setConstraints(b1, c);
        add(b1);
    }
      
    public static void main(String args[]) {
        Frame aken = new Frame("Paigutus");
        aken.add(new GridBag3());
        aken.setSize(200, 200);
        aken.setVisible(true);
    }
}
