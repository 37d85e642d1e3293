/**
 * The instance initializer fills the squares and prints init before the constructor prints
 * konstruktor and overwrites element 7, so the output ends with 11, not 49.
 */
class Algvaartustus3 {

   int [] ruudud = new int [10];// ruudud ruutudest

   {
         for(int i=0;i<ruudud.length;i++)
            ruudud[i]=i*i;
         System.out.println("init");
   }

   Algvaartustus3 () {
      System.out.println("konstruktor");
      ruudud[7]=11;

   }
     public static void main (String a []) {
      System.out.println( new Algvaartustus3().ruudud[7]);
   }
}
