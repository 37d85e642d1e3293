/*
 * Links the board panel to a game server over a socket. It listens on all ten panel buttons and
 * sends moves and stop requests as text lines. A second thread reads the server's lines and
 * applies them to the panel. alusta opens the connection and starts that reader thread. run hands
 * each incoming line to tootle, which updates labels, the player's mark and which buttons are
 * enabled. Every click disables the buttons, and they come back only when a move with another mark
 * arrives.
 */
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

class TripsukliendiLoim
implements ActionListener, Runnable
{  Tripsupaneel tp;
   java.io.PrintWriter valja;
   java.io.BufferedReader sisse;
   boolean veel = true;
   Socket sc;

   public TripsukliendiLoim(Tripsupaneel t)
   {  tp = t;
      for (int i=0; i<tp.nupp.length; i++)
      {  tp.nupp[i].addActionListener(this); 
      }   
      alusta();
   }
   public void actionPerformed(ActionEvent event) 
   {  System.out.println("Vajutus"); //silumiseks
      tp.seaNupud(false);
      int m=0;
      Button nupp = (Button)event.getSource();
      for(int i=0; i<tp.nupp.length; i++)
        if (tp.nupp[i] == nupp) m=i;  
      // Squares 0–8 send the player's own mark and the square index, so mark X on square 4 sends
      // ".kaikX4". Button 9 sends a leave request while labelled "Stopp" and reconnects otherwise.
      if (m< 9)//mingi nupuvajutus
          valja.println(".kaik" + tp.omanimi + m);
      else  if (m==9)//Alusta nupp
          if (tp.nupp[9].getLabel().equals("Stopp"))
          {  valja.println(".ots"); //klient otsustas lahkuda
          }
          else 
          {  tp.nupp[9].setLabel("Stopp");
             alusta();
          }
   }
   public boolean alusta()
   {  boolean yhendatud = true;
      try 
      {  for(int i=0; i<9; i++) 
         {  tp.nupp[i].setLabel(" ");
         }
         tp.nupp[9].setLabel("Stopp");
         tp.suhtlus.setText("");
         // Connects to port 3001 on the host held in Tripsuklient.serverinimi. The writer below
         // autoflushes, so each println reaches the server at once.
         sc = new Socket(Tripsuklient.serverinimi, 3001);
         sisse = new BufferedReader(
            new InputStreamReader(
               sc.getInputStream()
            )
         );
         valja = new PrintWriter(sc.getOutputStream(), true);
         veel = true;
         // Every successful call starts another reader thread on the new socket.
         new Thread(this).start();
      } catch (IOException e) 
      {  e.printStackTrace();
         tp.suhtlus.setText(
            "Ühendus serveriga "+
            Tripsuklient.serverinimi+" puudub."
         );
         // Start stays on, so the user can try again.
         tp.nupp[9].setLabel("Start");
         tp.nupp[9].setEnabled(true);
      yhendatud = false; 
      } 
      return yhendatud;
   }  

   // serveri saadetud käskude töötlemine
   public void run()
   {  System.out.println("Loime algus");//silumiseks
      try 
      {  while (veel) 
         {  System.out.println("veel="+veel);//silumiseks
            // At the end of the stream readLine gives null, and tootle then throws, which ends the
            // loop through the catch, where the socket is closed.
            String kask = sisse.readLine();
            tootle(kask);
         }   
      } catch (Exception e)
      {  System.out.println("Probleem: " + e);//silumiseks
         e.printStackTrace(); 
         try { sc.close(); } catch (IOException x) {}
      }
      System.out.println("Loime ots");//silumiseks
   }   
   
   private void tootle(String käsk) throws IOException
   {  tp.suhtlus.setText(tp.suhtlus.getText()+käsk+"\n");
      if (käsk.startsWith(".margiks"))
      { tp.omanimi = käsk.substring(8,9);
      };
      if (käsk.startsWith(".kaik"))
      {  try
         {  int ruut = Integer.parseInt(käsk.substring(6,7));
            tp.nupp[ruut].setLabel(" "+käsk.substring(5,6)+" ");
         }
         catch (NumberFormatException x) {}
         // While omanimi is still null, no mark equals it, so every move enables the free squares.
         if (!käsk.substring(5,6).equals(tp.omanimi)) // vastase käik
         {  tp.seaNupud(true);
         }
      }
      // Clearing veel lets run's loop end normally once this call returns, without passing through
      // its catch.
      if (käsk.equals(".ots"))
      {  veel =false;
         tp.nupp[9].setLabel("Start");
         tp.nupp[9].setEnabled(true);
         sc.close(); 
      };
   }
}
