/**
 * Prints the sine, cosine and tangent of π/6, then a random x in [0,1), a random integer from 0 to
 * 4, and x cubed.
 */
public class Arvutus1 {
  public static void main(String[] a ) {
   double x=Math.PI/6;
   double sinx=Math.sin(x);
   System.out.println("Nurk x="+x+" sin(x)="+sinx);
   System.out.println(" cos(x)="+Math.cos(x)+" tan(x)="+Math.tan(x));

    x=Math.random();
    int k=(int) (Math.random()*5);
    double xk=Math.pow(x,3);
    System.out.println("x="+x+" a="+k+" x^3="+xk);

  }

}
