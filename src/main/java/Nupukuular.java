/*
 * Listener that writes into a text field either the pressed button's label or, when built with a
 * SonaPikkusRaam, the length of that frame's sona text.
 */
import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Nupukuular implements ActionListener {

  TextField t;

  public Nupukuular(TextField t) {
    this.t = t;
  }

  SonaPikkusRaam r; // raam, mille sõna pikkust näidatakse

  public Nupukuular(SonaPikkusRaam r) {
    // Delegates to the other constructor, so t becomes the frame's pikkus field, where the length
    // is shown.
    this(r.pikkus);
    this.r = r;
  }

  public void actionPerformed(ActionEvent e) {
    Button b = (Button) e.getSource();
    String sp = "Nupp sildiga " + b.getLabel();
    if (r != null) sp = "" + r.sona.getText().length();
    t.setText(sp);
    }
}
