/*
 * Serves TCP port 3001 one client at a time, forever: each connection gets one text line and is
 * closed.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class Teade1 {
  public static void main(String[] args) throws IOException {
    ServerSocket s = new ServerSocket(3001);
    while (true) {
      Socket c = s.accept();
      PrintWriter pw = new PrintWriter(c.getOutputStream(), true);
      pw.println("Arvuti on korras");
      c.close();
    }
  }
}
