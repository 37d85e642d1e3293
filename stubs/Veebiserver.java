// Veebiserver: asendab veebiservereid, kuhu programmid pöörduvad (veeb.example, www.ylikool.example,
// www.kool.example, kodu.example, www.neti.ee, server.mesa.arizona.edu), ja proxit cache.example:3128.
// Kasutus: Veebiserver [kaust] (vaikimisi stubs/veeb); kuulab selle masina porte 80 ja 3128.
// GET annab kausta faile (ka siis, kui päringureal on terve URL või puudub HTTP versioon: siis vastab
// HTTP/0.9 kombel ainult sisuga); /cgi-bin/otsing?query=SÕNAD annab lingid oma lehtedele, kus need sõnad on;
// POST-itud vormile vastab lehega saadud väljadest.

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Every request is answered from the local folder whatever host its URL names, so port 3128 never
 * fetches from the named host as a real proxy does; any status line sent is HTTP/1.0 with
 * Connection: close, and request headers other than Content-Length are ignored.
 */
public class Veebiserver {
  Path kaust;
  List<ServerSocket> pordid = new ArrayList<>();

  public Veebiserver(String kaust) { this.kaust = Paths.get(kaust); }

  public static void main(String[] args) throws IOException {
    Veebiserver server = new Veebiserver(args.length > 0 ? args[0] : "stubs/veeb");
    server.kuula(80);
    server.kuula(3128);
  }

  /** Hakkab pordil kuulama; iga ühendust teenindab oma lõim. */
  public void kuula(int port) throws IOException {
    // Bound to the loopback address only, so unlike the real hosts it accepts no connections from
    // other machines.
    ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    pordid.add(ss);
    new Thread(() -> {
      while (true) {
        try {
          Socket sok = ss.accept();
          new Thread(() -> teeninda(sok, port)).start();
        } catch (IOException e) { return; }
      }
    }).start();
  }

  /** Sulgeb kõik kuulatavad pordid. */
  public void sulge() throws IOException {
    for (ServerSocket ss : pordid) ss.close();
  }

  void teeninda(Socket sok, int port) {
    try (sok) {
      BufferedReader sisse = new BufferedReader(new InputStreamReader(sok.getInputStream(), StandardCharsets.ISO_8859_1));
      String paringurida = sisse.readLine();
      System.err.println(port + ": " + paringurida);
      String[] rida = paringurida.trim().split(" +");
      int pikkus = 0;
      if (rida.length > 2)
        for (String p; (p = sisse.readLine()) != null && !p.isEmpty(); )
          if (p.toLowerCase().startsWith("content-length:")) pikkus = Integer.parseInt(p.substring(15).trim());
      char[] keha = new char[pikkus];
      for (int n = 0, loetud = 0; n < pikkus && loetud >= 0; n += loetud) loetud = sisse.read(keha, n, pikkus - n);
      URI aadress = new URI(rida[1]);
      String tee = aadress.getPath().isEmpty() ? "/" : aadress.getPath();
      String olek = "200 OK", tyyp = "text/html";
      byte[] vastus;
      Path fail = kaust.resolve("." + tee);
      if (Files.isDirectory(fail)) fail = fail.resolve("index.html");
      if (rida[0].equals("POST")) {
        StringBuilder s = new StringBuilder("<ul>\n");
        valjad(new String(keha)).forEach((nimi, vaartus) -> s.append("<li>" + nimi + ": " + vaartus + "\n"));
        vastus = leht(tee, s + "</ul>");
      } else if (tee.equals("/cgi-bin/otsing")) {
        vastus = otsing(valjad(aadress.getRawQuery()).getOrDefault("query", ""));
      } else if (Files.isRegularFile(fail)) {
        vastus = Files.readAllBytes(fail);
        tyyp = URLConnection.guessContentTypeFromName(fail.toString().toLowerCase());
        if (tyyp == null) tyyp = "application/octet-stream";
      } else {
        olek = "404 Not Found";
        vastus = leht("Ei leitud", tee);
      }
      if (tyyp.startsWith("text/")) tyyp += "; charset=UTF-8";
      OutputStream valja = sok.getOutputStream();
      if (rida.length > 2)
        valja.write(("HTTP/1.0 " + olek + "\r\nContent-Type: " + tyyp + "\r\nContent-Length: " + vastus.length
                     + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
      valja.write(vastus);
      valja.flush();
    } catch (Exception e) {
      System.err.println(port + ": " + e);
    }
  }

  /** Lingid kausta lehtedele, mille tekstis on kõik otsitavad sõnad. */
  byte[] otsing(String sonad) throws IOException {
    StringBuilder s = new StringBuilder("<p><a href=\"/\">Otsing</a></p>\n<ul>\n");
    try (Stream<Path> failid = Files.walk(kaust)) {
      for (Path fail : (Iterable<Path>) failid.filter(f -> f.toString().endsWith(".html"))::iterator) {
        String tekst = Files.readString(fail).replaceAll("<[^>]*>", " ").toLowerCase();
        if (Arrays.stream(sonad.toLowerCase().split("\\s+")).allMatch(tekst::contains)) {
          String aadress = "http://localhost/" + kaust.relativize(fail);
          s.append("<li><a href=\"" + aadress + "\">" + aadress + "</a>\n");
        }
      }
    }
    return leht("Otsing: " + sonad, s + "</ul>");
  }

  /** Päringu või vormi väljad nimi=väärtus&amp;... */
  static Map<String, String> valjad(String paring) {
    Map<String, String> m = new LinkedHashMap<>();
    if (paring != null)
      for (String paar : paring.trim().split("&")) {
        String[] nv = paar.split("=", 2);
        m.put(URLDecoder.decode(nv[0], StandardCharsets.UTF_8),
              nv.length > 1 ? URLDecoder.decode(nv[1], StandardCharsets.UTF_8) : "");
      }
    return m;
  }

  static byte[] leht(String pealkiri, String sisu) {
    return ("<html><head><title>" + pealkiri + "</title></head>\n<body><h1>" + pealkiri + "</h1>\n"
            + sisu + "\n</body></html>\n").getBytes(StandardCharsets.UTF_8);
  }
}
