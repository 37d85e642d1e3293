/**
 * A static initializer fills the class-wide array with squares when the class loads, so main
 * prints 49.
 */
class Algvaartustus2 {


     static int [] ruudud = new int [10];// ruudud ruutudest

     static {
         for(int i=0;i<ruudud.length;i++)
            ruudud[i]=i*i;
     }

     public static void main (String a []) { 
     System.out.println(ruudud[7]);
   }
}
