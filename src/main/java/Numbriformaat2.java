/*
 * Formats numbers with two fixed decimals and a "kr" suffix; negatives get the prefix "puudu"
 * instead of a minus sign.
 */
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Numbriformaat2 {

    public static void main(String args[]) {
    NumberFormat nf = new DecimalFormat("0.00 kr;puudu # kr");
    // The negative subpattern supplies only its prefix and suffix, so this still shows two
    // decimals, rounded to 5.74.
    System.out.println(nf.format(-5.7362));
    System.out.println(nf.format(5.1));
    System.out.println(nf.format(14));
    }
}
