/*
 * Asks for a participant count and a distance, then prints their product as the total distance in
 * km.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class Sisse1 {
  public static void main(String[] po)throws Exception{
    PrintWriter pw=new PrintWriter(System.out,true);
    BufferedReader br=new BufferedReader(new InputStreamReader(System.in));
    pw.println("Osalejate arv:");
    // Non-numeric input, or end of input where readLine returns null, throws NumberFormatException
    // out of main.
    int osalejate=Integer.parseInt(br.readLine());
    pw.println("Vahemaa:");
    double vahemaa=Double.parseDouble(br.readLine());
    
    // The int is widened to double, so 3 participants and 2.5 give 7.5.
    double koguvahemaa=osalejate*vahemaa;
    pw.println("Kokku läbiti "+koguvahemaa+" km");
  }
}
