/*
 * Reads a search word from the keyboard and URL-encodes it onto a search query address. It then
 * prints the plain http links that come back, skipping the search site's own links.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;

public class URLNeti 
{  public static void main(String[] args) 
   throws IOException
   {  String otsind = "http://www.neti.ee/cgi-bin/otsing?src=web&query=";
      System.out.println(
         "Palun otsinguso~na:"
      );
      BufferedReader tast = 
      new BufferedReader(
         new InputStreamReader(System.in)
      );
      // Encoding makes reserved characters safe in a query, so a space becomes "+".
      String s =URLEncoder.encode(tast.readLine()); 
      String[] lingid=URLabi.URLlingid(otsind + s);
      for (int i=0; i<lingid.length; i++)
      {  if (lingid[i].startsWith("http://") && 
             !lingid[i].startsWith("http://www.neti") 
            )
         System.out.println(lingid[i]);
      }   
   }
}
