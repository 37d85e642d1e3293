import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/* Loeme URList avatud sisendvoos olevad baidid faili */
public class Voog3c {
    public static void main(String argv[]) throws IOException
    {
//Avame ühenduse URLiga ja võtame selle sisendvoo
       URL url = new URL("http://www.kool.example/plogo.GIF");
       InputStream sisse = url.openConnection().getInputStream();
//Loome väljundvoo faili
       OutputStream valjund = new FileOutputStream("pilt.gif");
       int bait;
       // read returns -1 at end of stream, so any negative value stops the copy; bytes pass
       // unchanged.
       for (bait = sisse.read(); bait >= 0; bait = sisse.read())
        valjund.write(bait);
       // Both streams are closed only after the whole copy succeeds.
       sisse.close();
       valjund.close();
    }
}
