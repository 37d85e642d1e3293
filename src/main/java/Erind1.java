public class Erind1 {
    public static void main(String args[]) {
        // "aabits" is not a number, so parseInt always throws NumberFormatException here, and
        // nothing is printed.
        int i = Integer.parseInt("aabits");
        System.out.println(i);
    }
}
/*
 * Käivitamisel näitab JVM-i "stack trace", et tekkis erind
 * java.lang.NumberFormatException meetodis Integer.parseInt, mida kutsuti
 * meetodist Erind1.main.
 * Kõige ülal on konkreetne probleemi kirjeldus.
 */
