/*
 * Prints the first line of inimesed.txt from the working directory, or null if the file is empty.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Tekstifail2 {
  public static void main(String[] args) throws IOException {
    BufferedReader fail = 
      new BufferedReader(new FileReader("inimesed.txt"));
    System.out.println(fail.readLine());
    fail.close();
  }
}
