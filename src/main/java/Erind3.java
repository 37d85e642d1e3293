import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Erind3 {
    public static void main(String args[]) {
        int i = 1; // Muutujale omistame algväärtuse (tavaline initsialiseerimine)
        // Loops until i becomes 0. Only a valid number or an I/O error sets it; a bad number
        // leaves i at 1.
        while (i != 0) { // Kui tsükli alguses ei ole protsess edukas olnud, kordame sammud
            try {
                // A new reader over System.in is built on every pass.
                BufferedReader kiirSisse = new BufferedReader(new InputStreamReader(
                        System.in));
                System.out.println("Palun number:"); // Küsi numbrit
                // At end of input readLine returns null, which parseInt rejects with
                // NumberFormatException, so the loop asks again.
                int täisArv = Integer.parseInt(kiirSisse.readLine()); // Loeme kasutajalt
                                                                      // rea ja teisendame
                                                                      // selle täisarvuks
                System.out.println("Number " + täisArv + " sisestati korralikult.");
                i = 0; // Kui ei ole katkestust, määrame i väärtuse 0
            } // Kui enne problem juhtuma seda i väärtus muutunud ei ole,
              // kuna jäi 1
            catch (IOException IOe) { // Kinnipüüdmine IOE's
                System.out.println("Probleem klaviatuuriga");
                // An input error ends the loop without any number.
                i = 0;
            } catch (NumberFormatException ne) {
                System.out.println("Valesti sisestatud number. " + ne.getMessage() +
                        "\n Proovi veel!");
            }
        }
    }
}
