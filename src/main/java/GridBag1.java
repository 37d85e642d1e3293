/*
 * Shows one button in GridBagLayout cell (0, 0); with the default zero weights and no fill, the
 * button keeps its preferred size and sits centered in the 200x200 frame.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class GridBag1 extends Applet{

    public GridBag1(){
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gb);
        Button b1 = new Button("Nupp 1");
        c.gridy = 0; c.gridx = 0;
        gb.setConstraints(b1, c);
        add(b1);
    }
    
    
    public static void main(String args[]) {
        Frame aken = new Frame("Paigutus");
        aken.add(new GridBag1());
        aken.setSize(200, 200);
        aken.setVisible(true);
    }
}
