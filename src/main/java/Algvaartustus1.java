/**
 * The field initializer allocates the array before the constructor body fills it with squares, so
 * main prints element 7, which is 49.
 */
class Algvaartustus1 {

   Algvaartustus1 () {
      for(int i=0;i<ruudud.length;i++)
         ruudud[i]=i*i;
   }
     int [] ruudud = new int [10];// ruudud ruutudest
     public static void main (String a []) { 
      System.out.println(new Algvaartustus1().ruudud[7]);
   }
}
