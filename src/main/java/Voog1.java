/*
 * Writes the int 25 to arvud.dat as four big-endian bytes, replacing any existing file; closing
 * the data stream also closes the file stream under it.
 */
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// Faili nimi: Voog1.java

public class Voog1
{
   public static void main(String args[]) throws IOException
   {
     FileOutputStream faili_voog =
       new FileOutputStream("arvud.dat");
     DataOutputStream andmete_voog =
       new DataOutputStream(faili_voog);
     andmete_voog.writeInt(25);
     andmete_voog.close();
   }
}
