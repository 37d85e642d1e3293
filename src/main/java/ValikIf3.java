// Faili nimi: ValikIf3.java

class ValikIf3
{
   public static void main(String args[])
   {
     // The condition compares two constants and is always true, so only the first message prints.
     if (13 <= 14)  // Kaheosalises valikus
       System.out.println("Mari on Juku vanune v\u00F5i noorem");
     else
       System.out.println("Mari peab olema Jukust vanem");
   }
}
