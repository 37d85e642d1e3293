import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/* Moodustame arhiivfaili nimed.zip, mis sisaldab kahte faili *
 * nimed.txt ja kirjeldus.txt korvpallimeeskonna andmetega    */
public class Voog6 {
    public static void main(String argv[]) throws IOException
    {
        ZipOutputStream vval = new ZipOutputStream(new FileOutputStream("nimed.zip"));
//Kirjutame ZIP-voogu teksti kaudu
        PrintWriter val2 = new PrintWriter(vval,true);
// Salvestame faili nimed.txt
        ZipEntry z = new ZipEntry("nimed.txt");
        vval.putNextEntry(z);
        val2.println("Juku");
        val2.println("Kaarel");
// Salvestame faili kirjeldus.txt
        z = new ZipEntry("kirjeldus.txt");
        // putNextEntry closes nimed.txt, so its lines must already be flushed.
        vval.putNextEntry(z);
        val2.println("Korvpallimeeskonna varum\u201engijad");
        // Closing also finishes the last entry and writes the zip directory.
        val2.close();
    }
}
