/**
 * Starts the program by building the word-length window, whose constructor shows it.
 */
public class SonaPikkus {
  public static void main(String[] args) {
    new SonaPikkusRaam();
  }
}
