import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Erind3 {
    public static void main(String args[]) {
        int i = 1; // Muutujale omistame algväärtuse (tavaline initsialiseerimine)
        // One reader over System.in serves every pass, so lines it has buffered are not lost.
        BufferedReader kiirSisse = new BufferedReader(new InputStreamReader(
                System.in));
        // Loops until i becomes 0. Only a valid number or an I/O error sets it; a bad number
        // leaves i at 1. The end of input ends the loop without a number.
        while (i != 0) { // Kui tsükli alguses ei ole protsess edukas olnud, kordame sammud
            try {
                System.out.println("Palun number:"); // Küsi numbrit
                String rida = kiirSisse.readLine();
                if (rida == null) break; // sisend on lõppenud
                int täisArv = Integer.parseInt(rida); // Loeme kasutajalt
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
