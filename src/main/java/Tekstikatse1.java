/*
 * Reads a sentence from the console and counts " ja " with spaces on both sides, so a ja at the
 * very start or end is not counted.
 */
import java.io.IOException;

public class Tekstikatse1 {
  public static void main(String[] args) throws IOException {
    String s = Tekstiabi.kysiVastus("Palun lause:");
    System.out.println("Lause on: "+s);
    System.out.println("Lauses on so~na \"ja\" "+ 
                        Tekstiabi.loenda(s, " ja ") + " korda.");
  }
}
