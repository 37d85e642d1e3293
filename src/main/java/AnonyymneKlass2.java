/*
 * An applet whose single button changes its label from Algus to Ots when pressed, with the
 * listener created inline in init.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AnonyymneKlass2 extends Applet{
    Button b=new Button("Algus");

    public void init() {
        add(b);
        b.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae){
            b.setLabel("Ots");
        }
    });
    }
}
