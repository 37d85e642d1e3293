// lill, mille putukas saab tühjaks imeda
class Lilleke4 extends Lilleke2 {
  boolean tyhi = false;

  Lilleke4(int x, int algaeg) { super(x, algaeg); }

  boolean kasTyhi() { return tyhi; }
  void paneTyhi(boolean tyhi) { this.tyhi = tyhi; }
}
