/*
 * Reads one line from standard input and reports whether it begins with a lowercase a; the check
 * is case-sensitive, so a leading A counts as not starting with a.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Asona1 {
    public static void main (String [] a) throws IOException { 
        BufferedReader k=new BufferedReader(new InputStreamReader(System.in));
        String s;
        System.out.println("Palun lause:");
        s=k.readLine();
        if (s.startsWith("a"))
            System.out.println("Lause algas a-ga");
        else
            System.out.println("Lause ei alanud a-ga");
    }
}
