/**
 * Plane vector with final double components, built from coordinates or as the difference of two
 * points, with length, distance, scaling, addition, subtraction and a right-angle turn; X and Y
 * truncate toward zero.
 */
public class Tasandinihe {
  final double x, y; 
  public Tasandinihe(double xx, double yy) {x=xx; y=yy;}
  public Tasandinihe(double xx, double yy, double uuex, double uuey) {
    x=uuex-xx; y=uuey-yy;
  }
  int X() {return (int)x;}
  int Y() {return (int)y;}
  double pikkus() {return Math.sqrt(x*x + y*y);}
  double kaugus(Tasandinihe uus) {return uus.miinus(this).pikkus();}
  Tasandinihe korda(double c) {return new Tasandinihe(x*c, y*c);}
  Tasandinihe pluss(Tasandinihe v) {return new Tasandinihe(v.x+x, v.y+y);} 
  Tasandinihe miinus(Tasandinihe v) {return pluss(v.korda(-1));}
  Tasandinihe keera() {return new Tasandinihe(-y, x);}
}
