/*
 * Writes the int 25 to arvud.dat as four bytes, creating the file stream inline inside the
 * wrapper; closing the outer stream closes both.
 */
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// Faili nimi: Voog1a.java

public class Voog1a
{
   public static void main(String args[]) throws IOException
   {
     DataOutputStream andmete_voog =
       new DataOutputStream(new FileOutputStream("arvud.dat"));
     andmete_voog.writeInt(25);
     andmete_voog.close();
   }
}
