// Faili nimi: ValikIf5.java

class ValikIf5
{
   public static void main(String args[])
   {
     // The condition is the literal true, so the else branch never runs.
     if (true)
       System.out.println("Tingimus on t\u00F5ene");
     else
       System.out.println("Tingimus on v\u00E4\u00E4r");
   }
}
