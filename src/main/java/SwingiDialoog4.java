/*
 * Each button press asks for a name in an input dialog and puts the answer into the text field
 * under the button.
 */
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class SwingiDialoog4 extends JApplet implements ActionListener {
    JButton nupp = new JButton("Vajuta");

    JTextField tekst1 = new JTextField();

    public SwingiDialoog4() {
        Container cp = getContentPane();
        cp.setLayout(new GridLayout(2, 1));
        cp.add(nupp);
        cp.add(tekst1);
        nupp.addActionListener(this);
    }

    public void actionPerformed(ActionEvent a) {
        // The dialog has no parent component, and showInputDialog returns null when it is
        // cancelled.
        tekst1.setText(JOptionPane.showInputDialog("Mis su nimi on?"));
    }
}
