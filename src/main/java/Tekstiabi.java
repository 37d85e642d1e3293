/*
 * Static text helpers: prompt on standard output and read one line from standard input, split text
 * into sentences with their punctuation as separate pieces, read a whole file as one line, and
 * count non-overlapping occurrences of a substring.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.StringTokenizer;

public class Tekstiabi {   // Lihtsaid tekstifailide ja -sõnedega
                           //   seotud võtteid

  static String kysiVastus(String kusimus) throws IOException {
    System.out.println(kusimus);
    // Returns null once standard input has ended.
    return new BufferedReader(
                new InputStreamReader(System.in)).readLine();
  }

  static String[] lauseteks(String t) {
    // eraldajad .?! tulevad samuti eraldi osadena kaasa
    StringTokenizer st = new StringTokenizer(t, ".?!", true);
    // countTokens also counts the delimiters, so "Tere. Kuidas?" gives four pieces: "Tere", ".", "
    // Kuidas" and "?".
    String[] lauseed = new String[st.countTokens()];
    int i = 0;
    while (st.hasMoreTokens())  
      lauseed[i++] = st.nextToken();
    return lauseed;
  }
  
  static String loeFail(String f) throws IOException {
    // vastab failinime sisule, ridade vahele asetatud tühikuga
    StringBuffer s = new StringBuffer();
    RandomAccessFile fail = new RandomAccessFile(f, "r");
    for (String rida = fail.readLine();
        rida != null;
        rida = fail.readLine())
      s.append(rida+" ");
    fail.close();
    int pikkus = s.length();
    // An empty file leaves the buffer empty; the check keeps delete from getting a negative start,
    // and "" is returned.
    if (pikkus > 0)
      s.delete(pikkus-1, pikkus);  // viimase tühiku ära
    return new String(s);
  }

  static int loenda(String t, String mille_kohta) {
    int arv = 0, alates = 0;
    // Matches do not overlap, because the search resumes after each match: in "aaa", "aa" is found
    // at 0, the search continues from 2, finds nothing and the result is 1.
    while (alates < t.length()) {
      int leidmiskoht = t.indexOf(mille_kohta, alates);
      if (leidmiskoht >= 0) {
        arv++; 
        alates = leidmiskoht + mille_kohta.length();
      } else 
        alates = t.length();
    }
    return arv;
  }

}
