import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Nupukuular implements ActionListener {

  TextField t;

  public Nupukuular(TextField t) {
    this.t = t;
  }

  public void actionPerformed(ActionEvent e) {
    // Cast requires that this listener is registered only on Buttons.
    Button b = (Button) e.getSource();
    String sp = "Nupp sildiga " + b.getLabel();
    t.setText(sp);
    }
}
