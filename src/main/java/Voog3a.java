import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/* Kasutame objektide salvestamisel loodud faili objektid.dat. *
 * Loeme järjestikku faili baidid ning trükime nende           *
 * väärtused ekraanile.                                        */
public class Voog3a {
    public static void main(String argv[]) throws IOException
    {
       // Shows the raw serialized bytes from Voog7, not the objects themselves.
       InputStream objvoog = new FileInputStream("objektid.dat");
       System.out.println("Failis olevate baitide v\u201e\u201ertused:");
       // read returns an int so -1 can mark the end; data bytes come as 0 to 255.
       int bait;
//Loeme sisendvoost baite seni, kuni sisendvoos pole rohkem baite.
       while ((bait = objvoog.read()) != -1)
               System.out.print(bait+" ");
    }
}
