import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/* Loeme faili arvud.dat baitide kaupa baidimassiivi      *
 * väljundvoogu ning teatame loetud baitide arvu.         */

public class Voog3b {
    public static void main(String argv[]) throws IOException
    {
      InputStream sisse = new FileInputStream("arvud.dat");
      ByteArrayOutputStream voog = new ByteArrayOutputStream();
//Kopeerime baidid, kuni fail lõpeb.
      int bait;      
      // Copies one byte per read call, so for arvud.dat from Voog1b the count printed is 4.
      while ((bait = sisse.read()) != -1)
		voog.write(bait);
      byte[] massiiv = voog.toByteArray();
      System.out.println("Failist loeti "+massiiv.length+" baiti.");
    }
}
