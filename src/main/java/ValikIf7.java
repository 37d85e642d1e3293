// Faili nimi: ValikIf7.java

class ValikIf7
{
   public static void main(String args[])
   {
     // 13 >= 14 is false and its negation true, so the first message always prints.
     if (!(13 >= 14))
       System.out.println("Tingimus on t\u00F5ene");
     else
       System.out.println("Tingimus on v\u00E4\u00E4r");
   }
}
