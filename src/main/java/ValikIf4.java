// Faili nimi: ValikIf4.java

class ValikIf4
{
   public static void main(String args[])
   {
     // This yields true exactly when 13 >= 14 is false, the same as 13 < 14.
     if (13 >= 14 ? false : true) // Lihtvalik tingimusavaldisega
       System.out.println("Mari on noorem kui Juku") ;
   }
}
