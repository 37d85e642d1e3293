/*
 * Creates or overwrites inimesed.txt so that it holds only the line Juku.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class TekstifailUus {
  public static void main(String[] args) throws IOException {
    PrintWriter fail = new PrintWriter(new FileWriter("inimesed.txt"));
    fail.println("Juku");
    fail.close();
  }
}
