// Faili nimi: ValikIf6.java

class ValikIf6
{
   public static void main(String args[])
   {
     // !false is always true, so only the first message prints.
     if (!false)
       System.out.println("Tingimus on t\u00F5ene");
     else
       System.out.println("Tingimus on v\u00E4\u00E4r");
   }
}
