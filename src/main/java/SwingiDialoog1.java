/*
 * Each button press shows a modal greeting dialog over the applet, using the default title and
 * icon of showMessageDialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JOptionPane;

public class SwingiDialoog1 extends JApplet implements ActionListener {
    JButton nupp = new JButton("Vajuta");

    public SwingiDialoog1() {
        getContentPane().add(nupp);
        nupp.addActionListener(this);
    }

    public void actionPerformed(ActionEvent a) {
        JOptionPane.showMessageDialog(this, "Tervitus");
    }
}
