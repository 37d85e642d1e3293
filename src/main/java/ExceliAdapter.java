/*
 * Adds tab-separated copy and paste to a JTable through Ctrl+C and Ctrl+V, in the text layout
 * spreadsheet programs use on the system clipboard. The constructor binds both keystrokes to this
 * listener while the table has focus, and actionPerformed tells them apart by the action command.
 * Copy writes the selected cells row by row, with tabs between columns and a newline after each
 * row. Paste splits the clipboard text on newlines and tabs and writes the values from the first
 * selected cell onward. main shows a 10 by 10 multiplication table with the adapter attached.
 */
import java.awt.Event;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class ExceliAdapter implements ActionListener {
    private String rowstring, value;
    private Clipboard puhver;
    private StringSelection stsel;
    private JTable tabel;

    public ExceliAdapter(JTable jt) {
        tabel = jt;
        // The false argument makes each keystroke fire on key press rather than on release.
        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.CTRL_MASK, false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK, false);
        tabel.registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED);
        tabel.registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED);
        // One clipboard reference serves both commands: Copy writes to it and Paste reads from it.
        puhver = Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("Copy")) {
            StringBuffer sbf = new StringBuffer();
            int numcols = tabel.getSelectedColumnCount();
            int numrows = tabel.getSelectedRowCount();
            // Selected rows and columns need not be adjacent; each selected row is paired with
            // each selected column, so rows 1 and 3 with columns 0 and 2 copy four values as a 2
            // by 2 block.
            int[] rowsselected = tabel.getSelectedRows();
            int[] colsselected = tabel.getSelectedColumns();
            for (int i = 0; i < numrows; i++) {
                for (int j = 0; j < numcols; j++) {
                    sbf.append(tabel.getValueAt(rowsselected[i], colsselected[j]));
                    // No tab follows the last column, so each line has numcols - 1 tabs.
                    if (j < numcols - 1)
                        sbf.append("\t");
                }
                sbf.append("\n");
            }
            stsel = new StringSelection(sbf.toString());
            // The selection is passed as both the contents and the clipboard owner.
            puhver.setContents(stsel, stsel);
        }
        if (e.getActionCommand().compareTo("Paste") == 0) {
            // With no selected cell there is nowhere to paste, and nothing is pasted.
            if (tabel.getSelectedRowCount() == 0 || tabel.getSelectedColumnCount() == 0)
                return;
            // The first entries of the selected row and column arrays give the cell where pasting
            // starts.
            int startRow = (tabel.getSelectedRows())[0];
            int startCol = (tabel.getSelectedColumns())[0];
            try {
                String trstring = (String)(puhver.getContents(this).getTransferData(DataFlavor.stringFlavor));
                // StringTokenizer skips empty tokens, so blank lines produce no row and an empty
                // cell between two tabs is not counted as a column.
                StringTokenizer st1 = new StringTokenizer(trstring, "\n");
                for (int i = 0; st1.hasMoreTokens(); i++) {
                    String rowstring = st1.nextToken();
                    StringTokenizer st2 = new StringTokenizer(rowstring, "\t");
                    for (int j = 0; st2.hasMoreTokens(); j++) {
                        String value = st2.nextToken();
                        // Values past the table edge are dropped; pasting three lines at row 8 of
                        // this 10-row table fills rows 8 and 9 only.
                        if (startRow + i < tabel.getRowCount() && startCol + j < tabel.getColumnCount())
                            tabel.setValueAt(value, startRow + i, startCol + j);
                    }
                }
            } catch (Exception ex) {
                // Clipboard contents that are not text make getTransferData throw; the trace is
                // printed and the paste stops.
                ex.printStackTrace();
            }
        }
    }

    static JTable korrutustabel() {
        Object[][] korrutustabel = new Object[10][10];
        // Loop counters run from 1 to 10 and are stored one lower, so cell [2][3] holds "12".
        for (int i = 1; i <= 10; i++)
            for (int j = 1; j <= 10; j++)
                korrutustabel[i - 1][j - 1] = String.valueOf(i * j);
        // The first row ("1" to "10") also serves as the column header names.
        JTable jt = new JTable(korrutustabel, korrutustabel[0]);
        return jt;
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Swingitabel");
        frame.setSize(250, 250);
        JTable jt = korrutustabel();
        // Cell selection lets a rectangular block be selected for copying.
        jt.setCellSelectionEnabled(true);
        new ExceliAdapter(jt);
        frame.getContentPane().add(new JScrollPane(jt));
        frame.setVisible(true);
    }
}
