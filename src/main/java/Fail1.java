import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * This class uses the File class to demonstrate the attributes of a
 * file in the host filesystem (<i>nix, win, mac).
 * 
 * <pre>
 * exists(), lastModified(), length() ja getName()
 * </pre>
 * 
 */
public class Fail1 {

    public static void main(String[] args) throws IOException {
        File file = new File("nimed.txt");
        // For a missing file, length and lastModified return 0, so nothing is printed unless the
        // file exists.
        if (file.exists()) {
            // lastModified is in milliseconds since the epoch, which is what Date expects.
            System.out.println("Faili " + file.getName() + " pikkus on " +
                    file.length() + " baiti." + " Viimati muudeti seda " + new Date(file
                    .lastModified()));
        }

    }
}
