/*
 * Puts proxy host and port entries into the system properties. It then opens a fixed URL and
 * copies its content to standard output line by line, stopping when readLine returns null.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class URLVolinik 
{  public static void main(String args[]) 
   throws IOException
   {  String URLnimi = 
      "http://kodu.example/~kasutaja";
      // Proxi-server
      String aadress = "cache.example";
      String port = "3128";
      System.getProperties().put( "proxySet", "true" );
      System.getProperties().put( "proxyHost", aadress );
      System.getProperties().put( "proxyPort", port );
      URL url = new URL(URLnimi); 
      BufferedReader sisse = new BufferedReader(
         new InputStreamReader(url.openStream()));
      String lisa;
      while((lisa = sisse.readLine()) != null) 
      {  System.out.println(lisa);
      }   
   }   
}
