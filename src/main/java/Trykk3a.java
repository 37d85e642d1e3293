/*
 * Lets the user adjust the default page in a page dialog, then prints Trykitoo3a with the format
 * it returns.
 */
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

public class Trykk3a 
{  public static void main(String[] args) throws PrinterException 
   {  PrinterJob pj = PrinterJob.getPrinterJob();
      pj.setPrintable(
         new Trykitoo3a(),
         pj.pageDialog(pj.defaultPage())
      );  
      pj.print();
   } 
}
