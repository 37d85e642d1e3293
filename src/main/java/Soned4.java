/*
 * Counts vowels as the string version does, but on char arrays. actionPerformed lowercases the
 * first field's text, checks each character against every entry of the taish array set in
 * initFields, and writes the lowercased text and the count to the second field.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Soned4 extends Applet implements ActionListener {
    // eelmise soned3 määratlust veidi muudetud
    char[] taish;

    TextField tf1;
    TextField tf2;

    public Soned4() {
        initFields();
        add(tf1);
        add(tf2);
        tf1.addActionListener(this);
    }

    public void actionPerformed(ActionEvent sndmus) {
        String sisu = tf1.getText().toLowerCase();
        char[] t;
        t = sisu.toCharArray(); // leiame tähtede massiivi

        int loendur = 0;

        for (int i = 0; i < t.length; i++) {
            // The flag is reset for each letter and only ever set inside the inner loop, so a
            // letter adds at most one to the count; for õun, õ and u set it, giving 2.
            boolean onTaishaalik = false; // liputaja

            // käime täishäälikute jada läbi
            for (int j = 0; j < taish.length; j++) {
                // kui sobiv täishäälik
                if (t[i] == taish[j])
                    // täishäälik on siis käivitatakse lipp
                    onTaishaalik = true;
            }
            if (onTaishaalik)
                loendur++;
        }
        tf2.setText(new StringBuffer(). // koostame uue sõne
                append("Sõnas ").
                append(new String(t)).
                append(" leiti ").
                append(loendur).
                append(" täishäälikut.").toString());
    }

    public static void main(String[] args) {
        Frame raam = new Frame();
        raam.add(new Soned4());
        raam.setSize(200, 200);
        raam.setVisible(true);
    }

    private void initFields() {
        tf1 = new TextField(20);
        tf2 = new TextField(20);
        taish = new char[]{
                'a', 'e', 'i', 'o', 'u', 'õ', 'ä', 'ö', 'ü'
        };
    }
}
