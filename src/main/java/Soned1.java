/*
 * Copies text between two fields. The constructor creates both fields and registers the applet as
 * listener on the first, so pressing Enter there makes actionPerformed copy its text into the
 * second.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Soned1 extends Applet implements ActionListener {

    TextField tf1;
    TextField tf2;

    public Soned1() {
        // Must run before the add calls, because both fields stay null until it assigns them.
        initFields(); /* selle asemel võib kirjutada
                            tf1 = new TextField(20) ... */
        add(tf1);
        add(tf2);
        tf1.addActionListener(this);
    }

    public void actionPerformed(ActionEvent sndmus) {
        String sisu = tf1.getText();
        tf2.setText(sisu);
    }

    public static void main(String[] args) {
        Frame raam = new Frame();
        raam.add(new Soned1());
        raam.setSize(200, 200);
        raam.setVisible(true);
    }

    private void initFields() {
        tf1 = new TextField(20);
        tf2 = new TextField(20);
    }
}
