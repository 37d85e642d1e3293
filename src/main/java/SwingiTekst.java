/*
 * Fills a text pane with one sentence in three styled pieces: plain, italic and blue. The
 * constructor prepares the two attribute sets, adds the pane and inserts the pieces; main places
 * the applet in a frame.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class SwingiTekst extends JApplet {
    SimpleAttributeSet sinine, kursiiv;

    public SwingiTekst() {
        sinine = new SimpleAttributeSet();
        kursiiv = new SimpleAttributeSet();
        try {
            StyleConstants.setForeground(sinine, Color.blue);
            StyleConstants.setItalic(kursiiv, true);
            JTextComponent editor = new JTextPane();

            getContentPane().add(editor, BorderLayout.CENTER);

            editor.getDocument().
                    insertString(0, "Tere, ", null);
            // Inserting at the current document length appends, so the pieces must be added in
            // this order to read Tere, armas kool.
            editor.getDocument().
                    insertString(editor.getDocument().getLength(),
                            "armas ",
                            kursiiv
                    );
            editor.getDocument().
                    insertString(editor.getDocument().getLength(),
                            "kool.",
                            sinine);
        } catch (Exception error) {
            // insertString declares BadLocationException; any failure is only printed, and the
            // pane keeps whatever text was already inserted.
            error.printStackTrace();
        }

    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Swingi tekst");
        frame.setSize(200, 100);
        frame.setLocation(100, 100);
        frame.getContentPane().add(new SwingiTekst());
        frame.setVisible(true);
    }
}
