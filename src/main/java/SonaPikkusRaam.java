/*
 * Opens a window with a word field, a button and an empty ten-column result field in one row, and
 * passes button clicks to a Nupukuular that is given this frame.
 */
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.TextField;

class SonaPikkusRaam extends Frame {
  TextField sona = new TextField("Vanapagan");
  Button nupp = new Button("Pikkus=");
  TextField pikkus = new TextField(10);

  public SonaPikkusRaam() {
    setLayout(new FlowLayout());
    add(sona);
    add(nupp);
    add(pikkus);

    nupp.addActionListener(new Nupukuular(this));

    pack();
    setVisible(true);
  }
}
