// Faili nimi: ValikIf2.java

class ValikIf2
{
   public static void main(String args[])
   {
     // 13 < 14 holds, so the else branch never runs.
     if (13 < 14) // Kaheosaline valik
       System.out.println("Mari on noorem kui Juku") ;
     else
       System.out.println("Mari pole noorem kui Juku") ;
   }
}
