/*
 * Appends the line Mari to inimesed.txt; the true flag selects append mode and creates the file if
 * it is absent.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class TekstifailLisa {
  public static void main(String[] args) throws IOException {
    PrintWriter fail = 
      new PrintWriter(new FileWriter("inimesed.txt", true));
    fail.println("Mari");
    fail.close();
  }
}
