/*
 * Each button press shows a modal greeting dialog over the applet, this time with its own title
 * and no icon.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JOptionPane;

public class SwingiDialoog2 extends JApplet implements ActionListener {
    JButton nupp = new JButton("Vajuta");

    public SwingiDialoog2() {
        getContentPane().add(nupp);
        nupp.addActionListener(this);
    }

    public void actionPerformed(ActionEvent a) {
        // The four-argument form is the one that accepts a title and a message type.
        JOptionPane.showMessageDialog(this,
                // tervituse teade
                "Tervitus",
                // dialoogi tiitlipealkiri
                "Sõbralik teade",
                JOptionPane.PLAIN_MESSAGE); // lihtne teade ilma ikoonita
    }
}
