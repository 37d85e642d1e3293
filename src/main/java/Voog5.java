import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/* Moodustame faili ruudud.txt, mis sisaldab esimese 100000   *
 * arvu ruudud järjestikku. Saadud faili on võimalik          *
 * ka vaadata, kuna see on tekstifail.                       */

public class Voog5 {
    public static void main(String argv[]) throws IOException
    {
        PrintWriter vval = new PrintWriter(new FileWriter("ruudud.txt"));
        // long keeps i*i exact, since 100000 squared is 10000000000, beyond int range.
        for(long i = 1; i <=100000; i++)
            vval.println(i*i);
        // close flushes the buffered text into ruudud.txt.
        vval.close();
    }
}
