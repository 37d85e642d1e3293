/*
 * Puts the length of the text typed into the first field into the second one when Enter is
 * pressed, and adds a note when the text is exactly kala; the constructor sets up both fields.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Soned2 extends Applet implements ActionListener {

    TextField tf1;
    TextField tf2;

    public Soned2() {
        initFields(); /* selle asemel võib kirjutada
                            tf1 = new TextField(20) ... */
        add(tf1);
        add(tf2);
        tf1.addActionListener(this);
    }

    public void actionPerformed(ActionEvent sndmus) {
        String sisu = tf1.getText();
        tf2.setText(sisu.length() + "");

        // The match is case-sensitive, so Kala gets only its length; for kala the second field
        // ends as 4 Sõnaks oli "kala", built from the length just written there.
        if (sisu.equals("kala")) {
            tf2.setText(new StringBuffer(). // koostame uue sõne
                    append(tf2.getText()).
                    append(" Sõnaks oli \"kala\"").toString()); // ja paneme lõpule sobiva teadaande
        }
    }

    public static void main(String[] args) {
        Frame raam = new Frame();
        raam.add(new Soned2());
        raam.setSize(200, 200);
        raam.setVisible(true);
    }

    private void initFields() {
        tf1 = new TextField(20);
        tf2 = new TextField(20);
    }
}
