import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/* Teeme arvud.dat alusel DataInputStream eksemplari *
 * ning loeme sealt ühe täisarvu ekraanile.           */
public class Voog3 {
    public static void main(String argv[]) throws IOException
    {
        FileInputStream sisse = new FileInputStream("arvud.dat");
	DataInputStream dsis = new DataInputStream(sisse);
        // readInt consumes four bytes in writeInt order and throws EOFException if fewer remain.
        System.out.println(dsis.readInt());
        dsis.close();
    }
}
