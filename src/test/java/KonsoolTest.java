/*
 * Console programs are run through Abi.kaivita with the given standard input and arguments, and
 * the returned output text is compared with the expected text. Expected strings are built with N,
 * the platform line separator, except where a program's own message contains a bare \n. Where
 * output depends on time or locale, patterns or counts are used instead of exact text.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.MessageDigest;
import java.time.Duration;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import org.junit.jupiter.api.Test;

// Konsooliprogrammid, mis loevad vaid standardsisendit ja argumente.
class KonsoolTest {
  static final String N = System.lineSeparator();

  @Test
  void aegMootbUneAja() throws Exception {
    String v = Abi.kaivita("Aeg", "");
    // Every non-digit character is removed and the remaining digits are read as a single
    // millisecond count, which must fall in [3000, 6000).
    long ms = Long.parseLong(v.replaceAll("\\D", ""));
    assertTrue(ms >= 3000 && ms < 6000, v);
  }

  @Test
  void aeg1EestiKuupaev() throws Exception {
    String v = Abi.kaivita("Aeg1", "");
    // The current year must appear between spaces, and (?s) lets the final .* run across line
    // breaks.
    assertTrue(v.contains(" " + Calendar.getInstance().get(Calendar.YEAR) + " "), v);
    assertTrue(v.matches("(?s)\\d+\\. \\p{L}+ .*"), v);
  }

  @Test
  void andmeteKogumid() throws Exception {
    String[] r = Abi.kaivita("Andmed", "").split(N);
    assertEquals("[kass, koer, rebane, lammas, koer, ahv]", r[0]);
    assertEquals(5, r[1].split(",").length);
    assertEquals(6, r[2].split(",").length);
    assertEquals("[ahv, kass, kits, koer, lammas, rebane]", r[3]);
    assertEquals("[ahv, antiloop, kass, kits, koer, lammas, rebane]", r[4]);
  }

  @Test
  void arvutusedJaVormingud() throws Exception {
    String[] r = Abi.kaivita("Arvutus1", "").split(N);
    assertEquals("Nurk x=" + Math.PI / 6 + " sin(x)=" + Math.sin(Math.PI / 6), r[0]);
    assertTrue(r[2].matches("x=0\\.\\d+(E-\\d+)? a=[0-4] x\\^3=.*"), r[2]);
    // The decimal separator follows the default locale, so the expected amounts also match where
    // the separator is not a point.
    char k = DecimalFormatSymbols.getInstance().getDecimalSeparator();
    assertEquals("puudu 5" + k + "74 kr" + N + "5" + k + "10 kr" + N + "14" + k + "00 kr" + N,
        Abi.kaivita("Numbriformaat2", ""));
  }

  @Test
  void soneJaTyybid() throws Exception {
    // After "ha" the program's output uses a bare \n rather than N.
    assertEquals("Nimi=Juhan Pikkus=5" + N + "h asub kohal 2" + N + "Teine ja kolmas täht on ha\n"
        + "Lugemine algab nullist" + N + "Nimi on endiselt Juhan" + N, Abi.kaivita("Sone1", ""));
    String v = Abi.kaivita("Tyybid", "");
    // There must be exactly five lines, numbered 0 to 4, each with two spaces after "auto".
    assertTrue(v.startsWith("auto  nr 0" + N) && v.endsWith("auto  nr 4" + N) && v.split(N).length == 5);
  }

  @Test
  void turvaAllkiriJaRasi() throws Exception {
    assertEquals("Teade 'Juku tuli kooli' saabus sobiva allkirjaga." + N, Abi.kaivita("Turva1", ""));
    StringBuilder oodatud = new StringBuilder();
    // SHA-1 gives 20 bytes. & 0xFF prints each byte as an unsigned value from 0 to 255 followed by
    // a space, so byte -1 prints as 255.
    for (byte b : MessageDigest.getInstance("SHA-1").digest("Juku tuli koolist".getBytes()))
      oodatud.append(b & 0xFF).append(' ');
    assertEquals(oodatud.toString(), Abi.kaivita("Turva2", ""));
  }

  @Test
  void rakudKasvavasJarjestuses() throws Exception {
    assertEquals(String.join(N, "2", "2", "3", "4", "4", "6", "56") + N, Abi.kaivita("Rakukatse7", ""));
  }

  @Test
  void asonaAlgusTaht() throws Exception {
    // The match is case-sensitive: lowercase "auto" counts and "Auto" does not.
    assertEquals("Palun lause:" + N + "Lause algas a-ga" + N, Abi.kaivita("Asona1", "auto sõitis\n"));
    assertEquals("Palun lause:" + N + "Lause ei alanud a-ga" + N, Abi.kaivita("Asona1", "Auto sõitis\n"));
    // The input becomes "auto ja Anna ahv\n" once the tab turns into a space and "ahv ahv" into
    // "ahv". Of its words, only "auto" and "ahv" begin with a lowercase a.
    assertEquals("Palun lause:" + N + "auto" + N + "ahv" + N, Abi.kaivita("Asona2", "auto ja Anna\tahv ahv\n"
        .replace("\t", " ").replaceFirst("ahv ahv", "ahv")));
    // With no input line at all, the program's NullPointerException escapes Abi.kaivita.
    assertThrows(NullPointerException.class, () -> Abi.kaivita("Asona1", ""));
  }

  @Test
  void sisse1Korrutab() throws Exception {
    // 12 participants times 3.5 gives the printed 42.0.
    assertEquals("Osalejate arv:" + N + "Vahemaa:" + N + "Kokku läbiti 42.0 km" + N, Abi.kaivita("Sisse1", "12\n3.5\n"));
    assertThrows(NumberFormatException.class, () -> Abi.kaivita("Sisse1", "kaksteist\n"));
  }

  @Test
  void erindid() throws Exception {
    assertThrows(NumberFormatException.class, () -> Abi.kaivita("Erind1", ""));
    String v = Abi.kaivita("Erind3", "x\n5\n");
    // The error text for a bad number contains a bare \n before " Proovi veel!".
    assertTrue(v.startsWith("Palun number:" + N + "Valesti sisestatud number. For input string: \"x\"\n Proovi veel!"), v);
    assertTrue(v.endsWith("Palun number:" + N + "Number 5 sisestati korralikult." + N), v);
    // sisendi lõpp lõpetab küsimise
    assertEquals("Palun number:" + N + "Valesti sisestatud number. For input string: \"x\"\n Proovi veel!" + N + "Palun number:" + N,
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> Abi.kaivita("Erind3", "x\n")));
  }

  @Test
  void tekstikatseLoendabJa() throws Exception {
    assertEquals("Palun lause:" + N + "Lause on: Mari ja Juku ja Jaan" + N + "Lauses on so~na \"ja\" 2 korda." + N,
        Abi.kaivita("Tekstikatse1", "Mari ja Juku ja Jaan\n"));
  }

  @Test
  void sortimine() throws Exception {
    // Arguments sort in String order, where the uppercase "Mari" comes before the lowercase words.
    assertEquals("[Mari, juku, kass]" + N, Abi.kaivita("Sort", "", "kass", "juku", "Mari"));
    assertEquals("ahv" + N + "kass" + N + "koer" + N + "Massiiviis asub kass kohal nr. 1" + N,
        Abi.kaivita("Sort2", "", "koer", "kass", "ahv"));
    // When kass is absent, only the sorted list and the absence message are printed.
    assertEquals("koer" + N + "kass puudub massivist" + N, Abi.kaivita("Sort2", "", "koer"));
  }
}
