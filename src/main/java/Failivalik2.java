import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class Failivalik2 {

    public static void main(String[] args) {
        JFileChooser FabrikaKF = new JFileChooser(new File("."));
        // Adds Pildifilter as one more filter; the all-files choice stays available.
        FabrikaKF.addChoosableFileFilter(new Pildifilter());
        // The second argument replaces the approve button text.
        FabrikaKF.showDialog(new JFrame(), "Vali fail");
        System.out.println("Valiti " + FabrikaKF.getSelectedFile());
    }

}
