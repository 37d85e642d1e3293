import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Signs and verifies in one process; the public key goes through X.509 encoding as if sent to a
 * partner.
 */
public class Turva1 
{  public static void main(String[] args)
   throws Exception
   {  byte[] teade = "Juku tuli kooli".getBytes();

      //Koosta sõnumi digitaalallkiri

      // Loo võtmete paar
      KeyPairGenerator keyGen;
      keyGen = KeyPairGenerator.getInstance("DSA"); 
      // A 2048-bit DSA key.
      keyGen.initialize(2048); 
      KeyPair keys = keyGen.generateKeyPair();

      // Signer and verifier must name the same algorithm.
      Signature sig = Signature.getInstance("SHA256withDSA"); 
      // Allkirjasta saatja privaatvõtmega.
      sig.initSign(keys.getPrivate());
      sig.update(teade);   
      //Koosta sõnumi allkiri:
      byte[] signature = sig.sign();

      // Võta partneri avalik võti:
      byte[] encodedKey = keys.getPublic().getEncoded();

      // Avalik võti on X.509 kujul kodeeritud

      //Kontrollpart, võta avalik võti paketist:
      X509EncodedKeySpec pkspec = 
         new X509EncodedKeySpec(encodedKey);
      KeyFactory keyFactory = KeyFactory.getInstance("DSA"); 
      PublicKey pk = keyFactory.generatePublic(pkspec);

      // Rakenda võetud avalikku võtit saadetud sõnumi allkirjale
      sig = Signature.getInstance("SHA256withDSA"); 
      sig.initVerify(pk);
      // Verification must be fed exactly the bytes that were signed, or verify returns false.
      sig.update(teade);

      //Kontrollpart saab teada, kas sõnum on sobiv

      if (sig.verify(signature))
      {  System.out.println(   
            "Teade '" + new String(teade) + 
            "' saabus sobiva allkirjaga." 
         );
      } else System.out.println("Sobimatu allkiri.");
   }   
}
