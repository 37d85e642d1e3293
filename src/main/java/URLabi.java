import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

// Faili nimi: URLabi.java

public class URLabi
{
  /**
   * Returns the absolute href targets of the page at URL, each resolved against URL itself. A read
   * failure prints the trace and returns an empty array, never null.
   */
  public static String[] URLlingid(String URL)
  {
    // NB! Apletiturvalisuse tõttu ei saa applet luua ühendust teise masinaga
    // 	 (välja arvatud selle masina enda serveriga, kust ta kopeeriti)
    boolean OK = true;
    String[] lingid = null;
    try
    {
      lingid = absoluutseteks(URL, lingid(URLsisu(URL)));
    }
    catch (IOException e)
    {
      OK = false;
      e.printStackTrace();
    }
    if (!OK) lingid = new String[0];
    return lingid;
  }

  public static String URLsisu(String URL) throws java.io.IOException
  {
    // NB! Apletiturvalisuse tõttu ei saa applet luua ühendust teise masinaga
    // 	 (välja arvatud selle masina enda serveriga, kust ta kopeeriti)
    java.net.URL kaart = new java.net.URL(URL);

    java.net.URLConnection yhendus = kaart.openConnection();  // URLkaardi ühenduse objekt

    // Sisu lugemine võrgust:
    java.io.BufferedReader lugeja = new java.io.BufferedReader(
      new java.io.InputStreamReader(yhendus.getInputStream()));

    String rida;

    StringBuffer text = new StringBuffer();
    rida = lugeja.readLine();
    // readLine drops the line ends, so "\n" is added back after every line; the text always ends
    // in "\n" unless it is empty.
    while (!(rida  == null))
    {
	  text.append(rida + "\n"); 
      rida = lugeja.readLine();
    }
    lugeja.close();
    System.out.println("URLsisu pikkus=" + text.length());
    return new String(text);
  }

  // Suhteline link muudetakse absoluutseks; vigase lingi asemel tühi string
  public static String absoluutseks(String URL, String t)
    throws java.io.IOException
  {
    try
    {
      if (t.indexOf("://")< 0)
        return new java.net.URL(new java.net.URL(URL), t).toString();

    }
    catch (Exception e) { t = ""; }

    return t;
  }

  public static String[] absoluutseteks(String URL, String[] t)
    throws java.io.IOException
  {
    // The result keeps the order and length of t.
    String[] l = new String[t.length];
    for (int i = 0; i < l.length; i++)
      l[i] =  absoluutseks(URL, t[i]);

    return l;
  }

  public static boolean kopeeri(String URL, String failinimi)
  {
    // NB! Apletiturvalisuse tõttu ei saa applet luua ühendust teise masinaga
    // 	 (välja arvatud selle masina enda serveriga, kust ta kopeeriti)
    boolean OK = true;
    try
    {
      java.io.InputStream yhv = (new java.net.URL(URL)).openConnection()
                                                        .getInputStream();
      java.io.OutputStream fv = new java.io.FileOutputStream(failinimi);

      // read returns -1 at end of stream, so bytes are copied one by one until then.
      for (int i = yhv.read(); i >= 0; i = yhv.read()) fv.write(i);

      yhv.close();
      fv.close();

    }
    catch (Exception e)
    {
      OK = false;
      e.printStackTrace();
    }
    return OK;
  }

  public static boolean kopeeri
    (String algus, String URLalus, String sihtkataloog)
  {
    boolean OK = true;
    // Returns false when the address does not start with URLalus.
    if (!algus.startsWith(URLalus)) return !OK;

    String sihtfail = sihtkataloog + File.separator
                       + algus.substring(URLalus.length())
                       .replace('/', File.separatorChar);
    if (sihtfail.endsWith(File.separator))
      sihtfail += "index.html";
    try
    {
      String baas = new File(sihtkataloog + File.separator).getCanonicalPath();
      if (!baas.endsWith(File.separator)) baas += File.separator;
      // The canonical target must lie under the canonical directory plus a separator, so a path
      // that climbs out with ".." is refused. A sibling directory sharing the name prefix also
      // does not match.
      if (!new File(sihtfail).getCanonicalPath().startsWith(baas))
        return !OK;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return !OK;
    }
    // Parent directories are created before copying; the result of mkdirs is not checked.
    String sihtkat = sihtfail.substring(0, sihtfail.lastIndexOf(File.separator));
    (new File(sihtkat)).mkdirs();
    OK = kopeeri(algus, sihtfail);
    return OK;
  }

  // Leiab tekstist kõigi märgendite href-atribuutide väärtused
  public static String[] lingid(String text) throws java.io.IOException
  {
    Vector v = new Vector();
    // The delimiters come back as tokens, so the token after "<" is the text up to the next "<" or
    // ">".
    StringTokenizer st = new StringTokenizer(text, "<>", true);

    while(st.hasMoreTokens())
      if (st.nextToken().equals("<") & st.hasMoreTokens())
      {
        String k = st.nextToken();
        // Splitting on space, tab, newline, '=' and '"' leaves the value as the token after
        // "href", matched case-insensitively. A value is cut at its first space.
        StringTokenizer sk = new StringTokenizer(k," \n\t=\"");

        while(sk.hasMoreTokens())
          if (sk.nextToken().toLowerCase().equals("href")
                 & sk.hasMoreTokens())
            v.addElement(sk.nextToken());
      }
    String[] l = new String[v.size()];
    for (int i = 0; i < v.size(); i++)
      l[i] = (String) v.elementAt(i);
    return l;
  }
}
