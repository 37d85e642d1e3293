/*
 * Measures how long a three-second sleep really takes by subtracting two wall-clock millisecond
 * readings, then prints the difference.
 */
import java.util.Date;

public class Aeg {
    public static void main(String[]a) throws Exception {
        Date d=new Date();
        long t1=d.getTime();
        Thread.sleep(3000);
        d=new Date();
        long t2=d.getTime();
        System.out.println("Kahe aja vahet oli "+(t2-t1)+" millisekundit.");
    }
}
