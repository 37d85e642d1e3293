/*
 * Shows a print button next to a Kiri2 component. A click hands that same component to a printer
 * job as its Printable.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;

public class Trykk2
extends Applet implements ActionListener
{  
   Kiri2 kiri= new Kiri2();
   Button b= new Button("Tryki");
   public Trykk2() 
   {  b.addActionListener(this);
      add(b);
      kiri.setSize(100,50);
      add(kiri);
   }
   public void actionPerformed(ActionEvent e)
   {  PrinterJob pj = PrinterJob.getPrinterJob();
      pj.setPrintable(kiri);
      // Printing happens only if the user confirms the dialog, and any error is only logged.
      try 
      {  if (pj.printDialog()) pj.print();  
      }  
      catch (Exception pe) { pe.printStackTrace(); }
   } 
   
   public static void main(String[] args) 
   {  Frame frame = new Frame("Trykkimisraam");
      frame.add("Center", new Trykk2());
      // setSize follows pack, so the frame ends up 400×300.
      frame.pack();
      frame.setSize(400,300);
      frame.show();
   } 
}
