/*
 * Accepts clients on TCP port 3001 and serves each one concurrently in its own Teate3loim thread.
 */
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class Teade3 {
  public static void main(String[] args) throws IOException {
    ServerSocket s = new ServerSocket(3001);
    while (true) {
      Socket c = s.accept();
      new Teate3loim(c);
    }
  }
}
