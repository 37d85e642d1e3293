/*
 * Reads and prints the first line of juku.txt; loeFail passes any IOException up, and main catches
 * it and prints it, with the reader closed either way.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Erind4a {
    static void loeFail() throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader("juku.txt"))) {
            System.out.println(reader.readLine());
        }
    }

    public static void main(String[] args) {
        try {
            loeFail();
        } catch (Exception e) {
            System.out.println("Probleem: " + e);
        }
    }
}
