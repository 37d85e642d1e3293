/*
 * Places two buttons side by side in row 0 of a GridBagLayout, both stretched to full height; one
 * constraints object is reused and changed between the two setConstraints calls.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class GridBag4 extends Applet{

    public GridBag4(){
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gb);
        Button b1 = new Button("Nupp 1");
        Button b2 = new Button("Nupp 2");
        c.gridy = 0; c.gridx = 0; // esimene komponent
      
        // Spare width is split 2:1 between the two cells; only the width beyond the preferred
        // widths is divided this way.
        c.weightx = 2.0;           // skaalimistegurid: esimene nupp saab laiust kaks korda rohkem
        c.weighty = 1.0;
        
        c.fill = GridBagConstraints.BOTH;  // innustame komponenti oma pinda laiendama
        gb.setConstraints(b1, c);
        add(b1);
        
        // setConstraints stores a copy, so changing c now leaves the constraints of b1 as they
        // were.
        c.gridx = 1;
        c.weightx = 1.0;           // teise nupu laiuse skaalimistegur
        gb.setConstraints(b2, c);
        add(b2);        
    }
      
    public static void main(String args[]) {
        Frame aken = new Frame("Paigutus");
        aken.add(new GridBag4());
        aken.setSize(200, 200);
        aken.setVisible(true);
    }
}
