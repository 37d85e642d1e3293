/*
 * Fetches a web page by hand over a plain socket to port 80 of the URL's host. It sends a GET line
 * and prints everything the server returns, line by line, status line and headers included.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URL;

/** Loeb soketi kaudu HTTP-päringuga veebilehe
  * ja trükib vastuse ekraanile.
  */
public class HttpLugeja {
  public static void main (String [] args) 
  throws Exception {
    String veebileht="http://veeb.example/~kasutaja/";
    String host=new URL (veebileht).getHost();
    Socket socket=new Socket (host, 80);
    BufferedReader lugeja=new BufferedReader
      (new InputStreamReader (socket.getInputStream()));
    // Autoflush is on, so println pushes the request to the server at once.
    PrintWriter valjakirjutaja=
      new PrintWriter (socket.getOutputStream(), true);
    // Teeme serverile pöördumise
    valjakirjutaja.println ("GET "+veebileht+"\n\n");
    // Loeme vastuse
    String sisse;
    sisse=lugeja.readLine ();
    // readLine gives null only when the server closes the connection, which ends the loop.
    while (sisse!=null) {
      System.out.println (sisse);
      sisse=lugeja.readLine ();
    }
  }
}
