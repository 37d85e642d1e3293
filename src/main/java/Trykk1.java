/*
 * Prints the Trykitoo1 page at once, with no dialog, and lets any PrinterException propagate out
 * of main.
 */
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

public class Trykk1 
{  public static void main(String[] args) throws PrinterException 
   {  PrinterJob pj = PrinterJob.getPrinterJob();
      pj.setPrintable(new Trykitoo1());  
      pj.print();
   } 
}
