/*
 * Prints the first line of juku.txt, or prints the IOException if the file cannot be opened or
 * read; try-with-resources closes the reader.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Erind4 {
    static void loeFail() {
        try (BufferedReader reader = new BufferedReader(new FileReader("juku.txt"))) {
            System.out.println(reader.readLine());
        } catch (IOException e) {
            System.out.println("Probleem: " + e);
        }
    }

    public static void main(String[] args) {
        loeFail();
    }
}
