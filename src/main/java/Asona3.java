/*
 * Asks for a file name and a prefix, then reads the file line by line. It splits each line on
 * spaces and prints every word starting with that prefix. The try-with-resources block closes the
 * file even when reading throws.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class Asona3 {
    public static void main (String [] a) throws IOException { 
        BufferedReader k=new BufferedReader(new InputStreamReader(System.in));
        String s="";
        String s1;
        System.out.println("Palun failinimi:");
        String failinimi=k.readLine();
        System.out.println("Palun täht");
        String taht=k.readLine();

        try (BufferedReader f=new BufferedReader(new FileReader(failinimi))) {
            s1=f.readLine();
            // readLine returns null at end of file, which ends the loop; a file with no lines
            // prints nothing.
            while (s1 != null) {
                StringTokenizer st=new StringTokenizer(s1, " ");
                while ( st.hasMoreTokens() ) {
                    s=st.nextToken();
                    if (s.startsWith(taht))
                        System.out.println(s);
                }
                s1=f.readLine();
            }
        }

    }
}
