// Tripsuserver: asendab trips-traps-trulli serverit (port 3001), millega ühendub Tripsuklient
// (Tripsupaneel, TripsukliendiLoim); projektis seda serverit pole.
// Paneb kaks järjest ühendunud klienti ühte mängu: esimene on X ja alustab, teine O.
// Kliendile: ".margiks<märk>", iga käigu kohta mõlemale ".kaik<märk><ruut>", lõpus tulemus ja ".ots".
// Kliendilt: ".kaik<märk><ruut>" (ruut 0-8) ja ".ots" (lahkub).
// Klient lülitab laua sisse, kui tuleb vastase märgiga käik; nii saab kord ruuduta käigu ".kaik<vastane>-".
// Kasutus: ./run Tripsuserver

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Tripsuserver extends Thread {
  static final String MARGID = "XO";
  static final String READ = "012345678036147258048246";   // kolm ruutu reas
  ServerSocket ss;
  List<Socket> soklid = new CopyOnWriteArrayList<>();

  public Tripsuserver(int port) throws IOException {
    ss = new ServerSocket(port);
    start();
  }

  public void run() {
    try {
      for (Socket ootaja = null; ; ) {
        Socket s = ss.accept();
        soklid.add(s);
        if (ootaja == null) ootaja = s;
        else {
          new Mang(ootaja, s);
          ootaja = null;
        }
      }
    } catch (IOException e) { }   // sulge() sulges serverisokli
  }

  /** Sulgeb serveri ja kõik ühendused. */
  public void sulge() throws IOException {
    ss.close();
    for (Socket s : soklid) s.close();
    try { join(); } catch (InterruptedException e) { }   // port vabaneb, kui vastuvõtulõim lõpeb
  }

  static class Mang {
    char[] laud = "         ".toCharArray();
    PrintWriter[] pw = new PrintWriter[2];
    int kaigul = 0;   // 0 - X, 1 - O
    boolean lopp;

    Mang(Socket x, Socket o) throws IOException {
      Socket[] s = {x, o};
      for (int i = 0; i < 2; i++) {
        pw[i] = new PrintWriter(s[i].getOutputStream(), true);
        pw[i].println(".margiks" + MARGID.charAt(i));
      }
      for (int i = 0; i < 2; i++) {
        int m = i;
        new Thread(() -> loe(s[m], m)).start();
      }
      pw[0].println(".kaikO-");   // X alustab
    }

    void loe(Socket s, int m) {
      try {
        BufferedReader br = new BufferedReader(new InputStreamReader(s.getInputStream()));
        for (String rida; (rida = br.readLine()) != null; ) kask(m, rida);
      } catch (IOException e) { }
      lopeta(MARGID.charAt(m) + " lahkus");
      try { s.close(); } catch (IOException e) { }
    }

    synchronized void kask(int m, String rida) {
      char mark = MARGID.charAt(m);
      if (lopp) return;
      if (rida.equals(".ots")) lopeta(mark + " lahkus");
      if (!rida.startsWith(".kaik")) return;
      if (m != kaigul) {
        pw[m].println("Praegu pole sinu käik");
        return;
      }
      int ruut = rida.length() > 6 ? Character.digit(rida.charAt(6), 10) : -1;
      if (ruut < 0 || ruut > 8 || laud[ruut] != ' ') {
        pw[m].println("See ruut pole vaba");
        pw[m].println(".kaik" + MARGID.charAt(1 - m) + "-");   // laud uuesti sisse
        return;
      }
      laud[ruut] = mark;
      for (PrintWriter p : pw) p.println(".kaik" + mark + ruut);
      for (int i = 0; i < READ.length(); i += 3)
        if (laud[READ.charAt(i) - '0'] == mark && laud[READ.charAt(i + 1) - '0'] == mark
            && laud[READ.charAt(i + 2) - '0'] == mark) lopeta(mark + " võitis");
      if (new String(laud).indexOf(' ') < 0) lopeta("Viik");
      kaigul = 1 - m;
    }

    synchronized void lopeta(String tulemus) {
      if (lopp) return;
      lopp = true;
      for (PrintWriter p : pw) {
        p.println(tulemus);
        p.println(".ots");
      }
    }
  }

  public static void main(String[] args) throws IOException {
    new Tripsuserver(3001);
    System.out.println("Tripsuserver pordil 3001");
  }
}
