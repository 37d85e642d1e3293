import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/* Voogude baidimassiiviga seostamise näiteks         *
 * kirjutame faili asemel baidimassiivi väljundvoogu   *
 * 32-bitise täisarvu kahendesituse.                  */
public class Voog2 {
    public static void main(String argv[])throws IOException
    {
    //Salvestame andmed muutuvasse massiivi (baitide jada)
	ByteArrayOutputStream voogmass = new ByteArrayOutputStream();
	DataOutputStream dval = new DataOutputStream(voogmass);
        dval.writeInt(25);
        // Closing first pushes every written byte through to the byte array.
        dval.close();
    //Saame baitide jada teisendada baitmassiiviks
	byte binarr[] = voogmass.toByteArray();
	// Prints 4, since writeInt emits exactly four bytes for an int.
	System.out.println("Masiivis on "+binarr.length+" baiti.");
    }	    
}
