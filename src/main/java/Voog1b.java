/*
 * Writes the int 25 into arvud.dat as four big-endian binary bytes.
 */
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Voog1b {
    public static void main(String argv[]) throws IOException
    {
        FileOutputStream valjund = new FileOutputStream("arvud.dat");
	DataOutputStream dval = new DataOutputStream(valjund);   
        dval.writeInt(25);    
        // Closing dval also flushes and closes valjund.
        dval.close();   
    }	    
}
