/*
 * Asks each client on TCP port 3001 for its name and answers with one of two lines, depending on
 * whether the reply is exactly "Mari". Clients are served in turn inside the accept loop, so the
 * next client is accepted only after the current one has replied or disconnected.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class Teade2 {
  public static void main(String[] args) throws IOException {
    ServerSocket s = new ServerSocket(3001);
    while (true) {
      Socket c = s.accept();
      PrintWriter pw = new PrintWriter(c.getOutputStream(), true);
      BufferedReader br = new BufferedReader(new InputStreamReader(
                                              c.getInputStream()));
      pw.println("Mis su nimi on?");
      String nimi = null;
      try {
        nimi = br.readLine();
      } catch (IOException e) {
        // A client that breaks the connection ends only its own turn; the server goes on.
        System.out.println("Probleem: " + e);
      }
      // Comparing from the literal keeps a null name, from a failed read or a closed stream, on
      // the else branch.
      if ("Mari".equals(nimi))
        pw.println("Tule homme minu juurde!");
      else
        pw.println("Mind pole homme kodus.");
      c.close();
    }
  }
}
