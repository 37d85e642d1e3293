// Faili nimi: ValikIf.java

class ValikIf
{
   public static void main(String args[])
   {
     // The condition is constant true, so the line always prints.
     if (13 < 14) // Lihtvalik
       System.out.println("Mari on noorem kui Juku") ;
   }
}
