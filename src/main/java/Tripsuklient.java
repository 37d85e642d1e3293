/*
 * Starts the game client in one of two ways. As an applet, it takes the server host from the code
 * base. From main, it takes the host from the first argument or keeps the default.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

public class Tripsuklient extends Applet
{  static String serverinimi = "server.example"; // default

   public void init() 
   {  serverinimi = getCodeBase().getHost();
      this.setLayout(new BorderLayout());
      Tripsupaneel tripsupaneel = new Tripsupaneel();
      this.add("Center", tripsupaneel);
   } 
   public static void main(String[] argv)
   {  if (argv.length>0)
      {  serverinimi = argv[0]; 
      };
      Frame frame = new Frame("Tripsuraam");
      // serverinimi has to be set before this line, because building the panel already connects to
      // the server.
      Tripsupaneel tripsupaneel = new Tripsupaneel();
      frame.add("Center", tripsupaneel);
      frame.setSize(300,300);
      frame.setVisible(true);
   }  
}
