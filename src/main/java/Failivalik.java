/*
 * Opens a file-open dialog in the current directory and prints the chosen file, which is null when
 * the dialog is cancelled.
 */
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class Failivalik {
    public static void main(String[] args) {
        JFileChooser failivalija = new JFileChooser(new File("."));
        failivalija.showOpenDialog(new JFrame());
        System.out.println("Valiti " + failivalija.getSelectedFile());
    }
}
