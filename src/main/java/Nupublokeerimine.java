/*
 * Shows two buttons in an applet: the first disables itself when pressed, and the second enables
 * it again. The applet itself is the single listener for both buttons and tells them apart by the
 * event source.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Nupublokeerimine extends Applet implements ActionListener {

    Button nupp1, nupp2;
    
    public Nupublokeerimine() {
        // Buttons must be created before they are added and given listeners, or add would be
        // handed null.
        looNupud();
        add(nupp1); 
        add(nupp2);
        nupp1.addActionListener(this);
        nupp2.addActionListener(this);
    }
    
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == nupp1) nupp1.setEnabled(false);
        if (e.getSource() == nupp2) nupp1.setEnabled(true);
    }
    
    public static void main(String[] args) {
        Frame f = new Frame();
        f.add(new Nupublokeerimine());
        f.setSize(200,200);
        f.setVisible(true);
    }
    
    private void looNupud() {
        nupp1 = new Button("Blokeeri");
        nupp2 = new Button("Vabasta");
    }
    
}
