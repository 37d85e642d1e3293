/*
 * Prints the "SHA" digest of a fixed message as byte values separated by spaces.
 */
import java.security.MessageDigest;

public class Turva2 
{  public static void main(String[] v)
   throws Exception
   {  byte[] teade = "Juku tuli koolist".getBytes();
      // räsialgoritm nimega "SHA":
      byte[] räsi = 
         MessageDigest.getInstance("SHA").digest(teade);
      // Masking with 0xFF turns a signed byte into 0–255, so −1 prints as 255.
      for (int i = 0; i < räsi.length; i++)
      {  System.out.print((räsi[i]&0xFF) + " ");
      };
   }
}
