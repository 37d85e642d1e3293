/*
 * Generates a 2048-bit DSA key pair and writes each key's encoded bytes to its own file: the
 * public key to avavoti.key, the private key to salavoti.key.
 */
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

public class Votmetelooja {
    public static void main(String[] args) throws Exception {

        // 1. Määra failinimed 
        String failinimeAvalik  = "avavoti.key";
        String failinimeSalajane = "salavoti.key";

        // 2. Genereeri 2048-bitine DSA-võtmepaar
        KeyPairGenerator generaator = KeyPairGenerator.getInstance("DSA");
        generaator.initialize(2048);
        KeyPair võtmepaar = generaator.generateKeyPair();

        // 3. Salvesta avalik võti faili avavoti.key
        FileOutputStream voog = new FileOutputStream(failinimeAvalik); 
        // The public key's encoded form is X.509, and FileOutputStream overwrites any existing
        // file of that name.
        voog.write(võtmepaar.getPublic().getEncoded());
        voog.close(); 

        // 4. Salvesta salajane võti faili salavoti.key
        voog = new FileOutputStream(failinimeSalajane);
        voog.write(võtmepaar.getPrivate().getEncoded());
        voog.close();
    }
}
