/*
 * Shows a 10×10 multiplication table, built by korrutustabel and wrapped in a scroll pane, either
 * through the applet's init or in a frame from main.
 */
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class SwingiTabel extends JApplet {
    public void init() {
        getContentPane().add(new JScrollPane(korrutustabel()));
    }

    static JTable korrutustabel() {
//		ridade valjad(10)
        Object[][] t = new Object[10][10];

        for (int i = 1; i <= 10; i++) {
            for (int j = 1; j <= 10; j++) {
                // Cell [i−1][j−1] holds i·j as text; for example, row 3, column 4 holds "12".
                t[i - 1][j - 1] = String.valueOf(i * j);
            }
        }
        // The first row, 1 to 10, also serves as the column names.
        return new JTable(t, t[0]);
    }

    public static void main(String[] arg) {
        JFrame aken = new JFrame("Swingitabel");
        aken.setSize(250, 250);
        aken.getContentPane().add(new JScrollPane(korrutustabel()));
        aken.setVisible(true);
    }
}
