import java.security.MessageDigest;

public class Turva2 
{  public static void main(String[] v)
   throws Exception
   {  byte[] teade = "Juku tuli koolist".getBytes();
      // räsialgoritm nimega "SHA":
      byte[] ddd = 
         MessageDigest.getInstance("SHA").digest(teade);
      for (int i = 0; i < ddd.length; i++)
      {  System.out.print((ddd[i]&0xFF) + " ");
      };
   }
}
