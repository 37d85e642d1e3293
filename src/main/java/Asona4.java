/*
 * Asks for a URL and a prefix, then reads the resource through a URLConnection line by line. It
 * prints each space-separated word that starts with the prefix.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

public class Asona4 {
    public static void main (String [] a) throws IOException { 
        BufferedReader k=new BufferedReader(new InputStreamReader(System.in));
        String s="";
        String s1;
        System.out.println("Palun URL:");
        String url=k.readLine();
        System.out.println("Palun täht");
        String taht=k.readLine();

        // A malformed address throws MalformedURLException here, a subclass of IOException, so
        // main passes it on.
        URL aadress=new URL(url);
        URLConnection uc=aadress.openConnection();
        // No charset is given, so the response bytes are decoded with the platform default
        // charset.
        BufferedReader f=new BufferedReader(new InputStreamReader(uc.getInputStream()));
        s1=f.readLine();
        while (s1 != null) {
            StringTokenizer st=new StringTokenizer(s1, " ");
            while ( st.hasMoreTokens() ) {
                s=st.nextToken();
                if (s.startsWith(taht))
                    System.out.println(s);
            }
            s1=f.readLine();
        }
        f.close();

    }
}
