import java.awt.Point;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Date;

/* Loeme failist objektid.dat kolm objekti tagasi samas    *
 * järjekorras, kuidas need kirjutati, ning trükime need   *
 * ekraanile.                                              */

public class Voog7a {
    public static void main(String args[]) throws Exception {
        // The constructor reads the stream header, so a file not written by ObjectOutputStream
        // fails here.
        ObjectInputStream voog = new ObjectInputStream(new FileInputStream("objektid.dat"));
        // Casts follow write order: Point, String, Date; a mismatch throws ClassCastException.
        Point p = (Point) voog.readObject();
        String s = (String) voog.readObject();
        Date t = (Date) voog.readObject();
        voog.close();
        System.out.println(p+" "+s+" "+t);
    }
}
