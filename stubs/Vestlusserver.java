// Vestlusserver: asendab vestlus- ja tahvliserverit (vestlus.example ja server.example, port 3001),
// millega ühenduvad GrKlient1, GrKlient1a ja GrKlient3; projektis seda serverit pole.
// Teenindab korraga mitut klienti. Kliendi esimene rida on nimi, teine parool (iga parool sobib:
// sisselogimist ei ehitata uuesti); iga järgmine rida läheb kõigile ühendatud klientidele, ka saatjale.
// Kasutus: ./run Vestlusserver

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Vestlusserver extends Thread {
  ServerSocket ss;
  List<Socket> soklid = new CopyOnWriteArrayList<>();
  List<PrintWriter> kliendid = new CopyOnWriteArrayList<>();   // sisse loginud

  public Vestlusserver(int port) throws IOException {
    ss = new ServerSocket(port);
    start();
  }

  public void run() {
    try {
      while (true) {
        Socket s = ss.accept();
        soklid.add(s);
        new Thread(() -> teeninda(s)).start();
      }
    } catch (IOException e) { }   // sulge() sulges serverisokli
  }

  void teeninda(Socket s) {
    PrintWriter pw = null;
    try {
      BufferedReader br = new BufferedReader(new InputStreamReader(s.getInputStream()));
      String nimi = br.readLine();
      if (nimi == null || br.readLine() == null) return;   // teine rida on parool
      pw = new PrintWriter(s.getOutputStream(), true);
      kliendid.add(pw);
      System.out.println(nimi + " tuli");
      for (String rida; (rida = br.readLine()) != null; )
        for (PrintWriter k : kliendid) k.println(rida);
      System.out.println(nimi + " lahkus");
    } catch (IOException e) {
    } finally {
      kliendid.remove(pw);
      sulge(s);
    }
  }

  static void sulge(Socket s) {
    try { s.close(); } catch (IOException e) { }
  }

  /** Sulgeb serveri ja kõik ühendused. */
  public void sulge() throws IOException {
    ss.close();
    for (Socket s : soklid) sulge(s);
    try { join(); } catch (InterruptedException e) { }   // port vabaneb, kui vastuvõtulõim lõpeb
  }

  public static void main(String[] args) throws IOException {
    new Vestlusserver(3001);
    System.out.println("Vestlusserver pordil 3001");
  }
}
