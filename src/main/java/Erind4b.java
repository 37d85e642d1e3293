/*
 * Reads and prints the first line of juku.txt; nothing catches an IOException, so it leaves main
 * and ends the program with a stack trace.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Erind4b {
    static void loeFail() throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader("juku.txt"))) {
            System.out.println(reader.readLine());
        }
    }

    public static void main(String[] args) throws IOException {
        loeFail();
    }
}
