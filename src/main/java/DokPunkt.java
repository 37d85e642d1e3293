/**
 * Holds a mutable integer point; the no-argument constructor gives (0, 0).
 */
public class DokPunkt {
    public int x, y;

    public DokPunkt() {
        x = y = 0; // Väärtuste määramine

    }

    public DokPunkt(int a, int b) {
        x = a;
        y = b;
    }
}
