import java.awt.Point;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;

/* Moodustame objektivoo abil faili objektid.dat,          *
 * kuhu järjestikku kirjutame kolm objekti: Point, String  *
 * ning Date.                                              */
public class Voog7 {
        public static void main(String args[]) throws IOException {
           ObjectOutputStream voog = new ObjectOutputStream(new FileOutputStream("objektid.dat"));
           // The reader must repeat this exact order; Point, String and Date are all Serializable.
           voog.writeObject(new Point(3,2));
           voog.writeObject(new String("Kirjutamise aeg"));
           voog.writeObject(new Date());
           // close flushes the object data and completes the file.
           voog.close();
        }
}
