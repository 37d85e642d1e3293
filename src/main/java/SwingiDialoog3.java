/*
 * Asks a yes/no question in a modal dialog when the button is pressed, and writes the outcome into
 * the text field placed in the grid row below the button.
 */
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class SwingiDialoog3 extends JApplet implements ActionListener {
    JButton nupp = new JButton("Vajuta");

    JTextField tekst1 = new JTextField();

    public SwingiDialoog3() {
        // võtame sisupaani
        Container cp = getContentPane();
        // panname selle ridade järgi ladumisele
        cp.setLayout(new GridLayout(2, 1));
        // lisame nupu ja tekstivälja
        cp.add(nupp);
        cp.add(tekst1);
        // lisame nupule kuulari
        nupp.addActionListener(this);
    }

    public void actionPerformed(ActionEvent a) {
        // showConfirmDialog blocks until it is answered. Only YES_OPTION gives Head ööd; No and
        // closing the dialog (CLOSED_OPTION) both go to the else branch.
        if (JOptionPane.showConfirmDialog(this, "Kas uneaeg on käes",
                "Valik on sinu",
                JOptionPane.YES_NO_OPTION, // dialoogi liik
                JOptionPane.QUESTION_MESSAGE) // sõnumi liik
                == JOptionPane.YES_OPTION) // kas vastati jaatavalt
            tekst1.setText("Head ööd");
        else
            tekst1.setText(" *** ");
    }

}
