/*
 * Runs programs that read and write files in the working directory and checks their output or the
 * files they leave behind. Each test registers every file name it touches through fail, which
 * either writes content or only remembers the name. After the test, every registered name is
 * deleted, including files that the program itself created. Exceptions that a program lets escape
 * from main are rethrown by Abi.kaivita as their own type, so assertThrows can check them
 * directly.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

// Programmid, mis loevad ja kirjutavad faile jooksvas kaustas.
class FailiTest {
  static final String N = System.lineSeparator();
  /**
   * Names registered during one test; JUnit creates a new instance for each test, so the list
   * starts empty every time.
   */
  List<String> failid = new ArrayList<>();

  /** Kirjutab faili jooksvasse kausta (või ainult jätab nime meelde, kui sisu on null); test kustutab selle. */
  Path fail(String nimi, String sisu) throws IOException {
    failid.add(nimi);
    Path p = Path.of(nimi);
    // With null content nothing is written; the name is only scheduled for deletion, as used for
    // files that the program under test creates.
    if (sisu != null) Files.writeString(p, sisu);
    return p;
  }

  @AfterEach
  void koristaa() throws IOException {
    // deleteIfExists accepts names whose file was never created or is already gone.
    for (String f : failid) Files.deleteIfExists(Path.of(f));
  }

  @Test
  void erind4LoebJukuFaili() throws Exception {
    // The name is only registered and not written, so the first run finds no file and prints the
    // missing-file exception.
    fail("juku.txt", null);
    assertEquals("Probleem: java.io.FileNotFoundException: juku.txt (No such file or directory)" + N,
        Abi.kaivita("Erind4", ""));
    assertTrue(Abi.kaivita("Erind4a", "").startsWith("Probleem: java.io.FileNotFoundException"));
    // This variant lets the exception leave main, and kaivita rethrows the cause, so
    // FileNotFoundException itself arrives here.
    assertThrows(FileNotFoundException.class, () -> Abi.kaivita("Erind4b", ""));
    fail("juku.txt", "Juku tuli\nkoolist\n");
    for (String k : new String[] {"Erind4", "Erind4a", "Erind4b"})
      assertEquals("Juku tuli" + N, Abi.kaivita(k, ""), k);
  }

  @Test
  void fail1NaitabPikkust() throws Exception {
    fail("nimed.txt", null);
    assertEquals("", Abi.kaivita("Fail1", ""));
    fail("nimed.txt", "Juku\nMari\n");
    // Ten bytes: two four-letter lines plus two newline characters.
    assertTrue(Abi.kaivita("Fail1", "").startsWith("Faili nimed.txt pikkus on 10 baiti. Viimati muudeti seda "));
  }

  @Test
  void tekstifail1SummeeribAgaRead() throws Exception {
    assertEquals("Puudub failinimi" + N, Abi.kaivita("Tekstifail1", ""));
    // Without a file-name argument the program exits with code 0, which Abi records.
    assertEquals(0, Abi.valjumiseKood);
    fail("tekst.txt", "Mari\nJuku\nAnu\n");
    // The first and third lines contain an a and the second does not, so the total is 4 + 3 = 7
    // characters.
    assertEquals("Mari 4" + N + "Anu 3" + N + "A tähte sisaldavate ridade kogupikkus on 7 tähemärki." + N,
        Abi.kaivita("Tekstifail1", "", "tekst.txt"));
  }

  @Test
  void inimesteFailLuuaLisadaLugeda() throws Exception {
    // The old content must vanish: the first program overwrites the file and the second appends to
    // it, leaving exactly two lines.
    fail("inimesed.txt", "Vana\n");
    Abi.kaivita("TekstifailUus", "");
    Abi.kaivita("TekstifailLisa", "");
    // Platform line separators are turned into newlines so the comparison holds on any system.
    assertEquals("Juku\nMari\n", Files.readString(Path.of("inimesed.txt")).replace(N, "\n"));
    assertEquals("Juku" + N, Abi.kaivita("Tekstifail2", ""));
    fail("inimesed.txt", "");
    // An empty file yields no first line, and the program prints that as the text null.
    assertEquals("null" + N, Abi.kaivita("Tekstifail2", ""));
  }

  @Test
  void reanummerdaja() throws Exception {
    fail("sisse.txt", "esimene\nteine\n");
    fail("valja.txt", null);
    Abi.kaivita("Reanummerdaja", "", "sisse.txt", "valja.txt");
    assertEquals(List.of("0. esimene", "1. teine"), Files.readAllLines(Path.of("valja.txt")));
    // Without the output-file argument the program reads past the end of args, and the exception
    // escapes main.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> Abi.kaivita("Reanummerdaja", "", "sisse.txt"));
  }

  @Test
  void skeemiKontroll() throws Exception {
    fail("skeem.xsd", "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
        + "<xs:element name='vanus' type='xs:int'/></xs:schema>");
    fail("hea.xml", "<vanus>12</vanus>");
    fail("halb.xml", "<vanus>kaksteist</vanus>");
    assertEquals("", Abi.kaivita("SkeemiKontroll", "", "skeem.xsd", "hea.xml"));
    assertThrows(SAXException.class, () -> Abi.kaivita("SkeemiKontroll", "", "skeem.xsd", "halb.xml"));
    // With only the schema argument the program prints its usage text and exits with code 0.
    assertTrue(Abi.kaivita("SkeemiKontroll", "", "skeem.xsd").startsWith("Kasuta kujul:"));
    assertEquals(0, Abi.valjumiseKood);
  }

  @Test
  void asona3FailistEesliitega() throws Exception {
    fail("laused.txt", "kass ja koer\nkaru kala Kask\n");
    // The simulated console hands over one line per read, so the file name and the prefix arrive
    // separately. The word starting with a capital K is not printed, which shows that the prefix
    // is matched case-sensitively.
    assertEquals("Palun failinimi:" + N + "Palun täht" + N + "kass" + N + "karu" + N + "kala" + N,
        Abi.kaivita("Asona3", "laused.txt\nka\n"));
  }

  @Test
  void votmeteLooja() throws Exception {
    fail("avavoti.key", null);
    fail("salavoti.key", null);
    Abi.kaivita("Votmetelooja", "");
    KeyFactory kf = KeyFactory.getInstance("DSA");
    java.security.interfaces.DSAPublicKey avalik = (java.security.interfaces.DSAPublicKey)
        kf.generatePublic(new X509EncodedKeySpec(Files.readAllBytes(Path.of("avavoti.key"))));
    // The public key must decode from X.509 bytes with a 2048-bit DSA prime; the private key only
    // has to parse as PKCS#8, since generatePrivate throws otherwise.
    assertEquals(2048, avalik.getParams().getP().bitLength());
    kf.generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(Path.of("salavoti.key"))));
  }

  @Test
  void andmevoogArvuga() throws Exception {
    fail("arvud.dat", null);
    for (String k : new String[] {"Voog1", "Voog1a", "Voog1b"}) {
      // The file is deleted before each variant, so the check proves that this variant wrote it.
      Files.deleteIfExists(Path.of("arvud.dat"));
      Abi.kaivita(k, "");
      // The int 25 written as four big-endian bytes.
      assertArrayEquals(new byte[] {0, 0, 0, 25}, Files.readAllBytes(Path.of("arvud.dat")), k);
    }
    assertEquals("25" + N, Abi.kaivita("Voog3", ""));
    assertEquals("Failist loeti 4 baiti." + N, Abi.kaivita("Voog3b", ""));
    assertEquals("Masiivis on 4 baiti." + N, Abi.kaivita("Voog2", ""));
    // Two bytes are fewer than an int needs, so reading reaches end of file first.
    fail("arvud.dat", "12");
    assertThrows(java.io.EOFException.class, () -> Abi.kaivita("Voog3", ""));
  }

  @Test
  void objektivoog() throws Exception {
    fail("objektid.dat", null);
    Abi.kaivita("Voog7", "");
    assertTrue(Abi.kaivita("Voog7a", "").startsWith("java.awt.Point[x=3,y=2] Kirjutamise aeg "));
    String baidid = Abi.kaivita("Voog3a", "");
    assertTrue(baidid.contains(N + "172 237 0 5 "), baidid); // serialiseeritud voo päis
  }

  @Test
  void voog4TrykibRead() throws Exception {
    fail("andmed.txt", "üks\nkaks\n");
    String[] r = Abi.kaivita("Voog4", "").split(N);
    assertEquals("Faili esimene rida on: üks", r[0]);
    assertEquals(List.of("üks", "kaks"), List.of(r).subList(2, 4));
  }

  @Test
  void voog5Ruudud() throws Exception {
    fail("ruudud.txt", null);
    Abi.kaivita("Voog5", "");
    List<String> read = Files.readAllLines(Path.of("ruudud.txt"));
    // Index 1 holds 4 = 2² and the last index holds 10000000000 = 100000², so the file holds the
    // squares of 1 to 100000. The last values exceed the int range.
    assertEquals(100000, read.size());
    assertEquals("4", read.get(1));
    assertEquals("10000000000", read.get(99999));
  }

  @Test
  void voog6Pakib() throws Exception {
    fail("nimed.zip", null);
    Abi.kaivita("Voog6", "");
    try (ZipFile z = new ZipFile(new File("nimed.zip"))) {
      // The entry is decoded with the default charset and compared with separator-joined text.
      assertEquals("Juku" + N + "Kaarel" + N, new String(z.getInputStream(z.getEntry("nimed.txt")).readAllBytes()));
      assertTrue(z.getEntry("kirjeldus.txt").getSize() > 0);
    }
  }
}
