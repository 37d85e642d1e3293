import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The thread starts in its constructor and handles exactly one connection.
 */
class Teate3loim extends Thread {
  Socket sc;
  public Teate3loim(Socket c) {
    sc = c;
    start();
  }
  public void run() {
    try {
      PrintWriter pw = new PrintWriter(sc.getOutputStream(), true);
      BufferedReader br = new BufferedReader(new InputStreamReader(
                                          sc.getInputStream()));
      pw.println("Mis su nimi on?");
      String nimi = br.readLine();
      if ("Mari".equals(nimi))
        pw.println("Tule homme minu juurde!");
      else
        pw.println("Mind pole homme kodus.");
      sc.close();
    } catch (Exception e) {
        // run cannot throw checked exceptions, so a failure is printed to standard output and the
        // socket is closed here.
        System.out.println("Probleem: "+e);
        try { sc.close(); } catch (Exception x) { }
    }
  }
}
