import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Sums the lengths of the lines that contain an "a" or an "A".
 */
public class Tekstifail1 {
  public static void main(String argumendid[]) throws IOException {
    int kogupikkus = 0;
    // Kui argumentide arv erineb 1, väljume:
    if (argumendid.length != 1) {
      System.out.println("Puudub failinimi");
      System.exit(0);
    }
    // Loeme sisendfaili rea kaupa:
    try (BufferedReader sisendfail = new BufferedReader(
                      new FileReader(argumendid[0]))) {
      for (String rida = sisendfail.readLine();
               rida != null;
               rida = sisendfail.readLine()) {
        // Kui reas on vähemalt üks a või A, trükime rea koos pikkusega välja
        //   ja lisame selle pikkuse kogupikkusele:
        if (rida.indexOf("a") >= 0 | rida.indexOf("A") >= 0) {
          // The length counts characters without the line ending, so "Mari" gives 4.
          int pikkus = rida.length();
          System.out.println(rida+" "+pikkus);
          kogupikkus = kogupikkus + pikkus;
        }
      }
    }
    // Kui kõik read on loetud, trükime kogupikkuse välja:
    System.out.println("A tähte sisaldavate ridade kogupikkus on "+
                       kogupikkus+" tähemärki.");
  }
}
