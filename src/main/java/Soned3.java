/*
 * Counts vowels in the text typed into the first field and writes a sentence with the lowercased
 * text and the count into the second. The vowel string is set by initFields, which the constructor
 * calls before any event can arrive.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Soned3 extends Applet implements ActionListener {
    String taish;

    TextField tf1;
    TextField tf2;

    public Soned3() {
        initFields();
        add(tf1);
        add(tf2);
        tf1.addActionListener(this);
    }

    public void actionPerformed(ActionEvent sndmus) {
        String sisu = tf1.getText().toLowerCase();
        int loendur = 0;

        // käime läbi sõne kõik tähed
        for (int i = 0; i < sisu.length(); i++) {
            // Each character is taken as a one-letter string and counts if taish contains it; for
            // Auto, lowercased to auto, a, u and o match, giving 3, and empty input gives 0.
            if (taish.indexOf(sisu.substring(i, i + 1)) >= 0)
                loendur++;
        }
        tf2.setText(new StringBuffer(). // koostame uue sõne
                append("Sõnas ").
                append(sisu).
                append(" leiti ").
                append(loendur).
                append(" täishäälikut.").toString());
    }

    public static void main(String[] args) {
        Frame raam = new Frame();
        raam.add(new Soned3());
        raam.setSize(200, 200);
        raam.setVisible(true);
    }

    private void initFields() {
        tf1 = new TextField(20);
        tf2 = new TextField(20);
        taish = "aeiouõäöü"; // sõne on täishäälikute jada
    }
}
