import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Failivaliku filter, mis näitab vaid kaustu ja pildifaile.
 */
public class Pildifilter extends FileFilter {
    // Pildifailide laiendid
    static final String[] laiendid = {".gif", ".jpg", ".jpeg", ".png"};

    public boolean accept(File f) {
        // kaustad jäävad näha, et nende sisse saaks minna
        if (f.isDirectory()) return true;
        String nimi = f.getName().toLowerCase();
        for (String laiend : laiendid) {
            if (nimi.endsWith(laiend)) return true;
        }
        return false;
    }

    public String getDescription() {
        return "Pildid (*.gif, *.jpg, *.jpeg, *.png)";
    }
}
