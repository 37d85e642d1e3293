/*
 * Shows a file dialog in the current directory with the approve label "Vali fail" and a
 * Pildifilter among its filters, then prints the chosen file.
 */
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class Failivalik2 {

    public static void main(String[] args) {
        JFileChooser failivalija = new JFileChooser(new File("."));
        failivalija.addChoosableFileFilter(new Pildifilter());
        failivalija.showDialog(new JFrame(), "Vali fail");
        System.out.println("Valiti " + failivalija.getSelectedFile());
    }

}
