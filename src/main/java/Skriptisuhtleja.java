/*
 * Passes a name between an applet and its web page's JavaScript. In actionPerformed each of three
 * buttons triggers one exchange: writing the text field into the page variable nimi, calling the
 * page function tutvusta, or copying nimi back into the field.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import netscape.javascript.JSObject;

public class Skriptisuhtleja extends Applet implements ActionListener {

    TextField tf = new TextField("Siim");
    Button nupp1 = new Button("Muuda nimi");
    Button nupp2 = new Button("Käivita tervitus");
    Button nupp3 = new Button("Küsi nimi");

    public void init() {
        add(tf);
        add(nupp1);
        add(nupp2);
        add(nupp3);
        nupp1.addActionListener(this);
        nupp2.addActionListener(this);
        nupp3.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        JSObject leht = JSObject.getWindow(this);
        if (e.getSource() == nupp1)
            leht.setMember("nimi", tf.getText());
        if (e.getSource() == nupp2)
            leht.call("tutvusta", null);
        if (e.getSource() == nupp3)
            tf.setText(leht.getMember("nimi").toString());

    }
}
