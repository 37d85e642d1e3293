/*
 * Reads one sentence from standard input, splits it on spaces and prints each word that starts
 * with a lowercase a, one per line.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class Asona2 {
    public static void main (String [] a) throws IOException { 
        BufferedReader k=new BufferedReader(new InputStreamReader(System.in));
        String s;
        String s1;
        System.out.println("Palun lause:");
        s=k.readLine();
        // Only the space character separates words, so punctuation stays attached and runs of
        // spaces yield no empty tokens.
        StringTokenizer st=new StringTokenizer(s, " ");
        while ( st.hasMoreTokens() ) {
            s1=st.nextToken();
            if (s1.startsWith("a"))
                System.out.println(s1);
        }

    }
}
