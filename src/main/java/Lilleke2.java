// lill, mis tekib kohal x ajal algaeg ja liigub koos taustaga alla
class Lilleke2 {
  int x, algaeg;

  Lilleke2(int x, int algaeg) { this.x = x; this.algaeg = algaeg; }
}
