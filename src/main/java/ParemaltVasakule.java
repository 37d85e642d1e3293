/*
 * Applet using right-to-left orientation, so its default FlowLayout places button 1 to the right
 * of text field 2.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.ComponentOrientation;
import java.awt.TextField;

public class ParemaltVasakule extends Applet {

    public void init() {
        setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        add(new Button("1"));
        add(new TextField("2"));
    }
    
}

/* Paigutused vaikimisi vasakult paremale.
*/
