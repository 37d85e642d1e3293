import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Programm sorteerib käsureal esitatud sõnad ja
 * tekitab sellest listi.
 */

public class Sort {
    /**
     * Sorting the list view also reorders args; upper-case letters sort before lower-case ones.
     */
    public static void main(String args[]) {
        // loetakse käsurea parameetrid listi
        List sisse = Arrays.asList(args);
        // Stringide sorteerimine
        Collections.sort(sisse);
        System.out.println(sisse);
    }
}
