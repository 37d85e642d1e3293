import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/* Avame teksti sisaldava faili ning loeme failist             *
 * esimese rea, trükime selle ekraanile ning seejärel kuvame   *
 * järjestikku kõik faili read */
public class Voog4 {
    public static void main(String argv[]) throws IOException
    {
//Defineerime puhverdatud sisendvoo
        BufferedReader sisse = new BufferedReader(new FileReader("andmed.txt"));
        // On an empty file s is null here and the loop body never runs.
        String s = sisse.readLine();
        System.out.println("Faili esimene rida on: " + s);
        System.out.println("N\ufffd\ufffdd j\u201erjestikku k\u201eik faili read:");
        // readLine returns null at end of file; s still holds the first line, so it prints again.
        while(s != null)
        {
            System.out.println(s);
            s = sisse.readLine();
        }
    }
}
