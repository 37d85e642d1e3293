import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Copies the text file named in the first argument to the second, prefixing each line with its
 * number from 0, as in "0. first line".
 */
public class Reanummerdaja {
  public static void main(String[] po) throws IOException{
    String inNimi=po[0];
    String outNimi=po[1];
    // The try-with-resources closes both files even if reading fails. An empty input produces an
    // empty output file.
    try (BufferedReader br =
             new BufferedReader(new FileReader(inNimi));
         PrintWriter pw =
             new PrintWriter(new FileWriter(outNimi),true)) {
      int i=0;
      String rida=br.readLine();
      // Each line is written before the next is read, so the counter i matches the written line.
      while(rida!=null){
        pw.println(i+". "+rida);
        rida=br.readLine();
        i++;
      }
    }
  }
}
