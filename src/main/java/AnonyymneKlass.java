/*
 * An applet whose button changes its label from Algus to Ots when pressed, through a listener
 * object kept in a field and registered in init.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AnonyymneKlass extends Applet{
    final Button b=new Button("Algus");
    ActionListener anonyymneKuular= new ActionListener() {
        public void actionPerformed(ActionEvent ae){
            b.setLabel("Ots");
        }
    };

    public void init() {
        add(b);
        b.addActionListener(anonyymneKuular);
    }
}
