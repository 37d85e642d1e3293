/*
 * Drives the Skriptisuhtleja applet, which trades values with its page's script through three
 * buttons. The third button copies a name from the script into the text field. The first sends the
 * field's text to the script, and the second opens a dialog whose greeting is built from the
 * stored name. Clearing the field before the greeting, then reading the name back, shows that the
 * script keeps the sent value between calls.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Aplett räägib oma lehe Skriptisuhtleja.html skriptiga, mis jookseb Nashornis.
class SkriptisuhtlejaTest {
  @AfterEach
  void sulge() { Abi.sulge(); }

  @Test
  void nuppudMuudavadKysivadJaTervitavad() throws Exception {
    Skriptisuhtleja a = (Skriptisuhtleja) Abi.majuta("Skriptisuhtleja");
    TextField tf = Abi.leia(a, TextField.class, 0);
    Abi.vajuta(Abi.leia(a, Button.class, 2), "");
    assertEquals("Mari", tf.getText());
    tf.setText("Juku");
    Abi.vajuta(Abi.leia(a, Button.class, 0), "");
    tf.setText("");
    Abi.vajuta(Abi.leia(a, Button.class, 1), "");
    String tervitus = null;
    for (Window w : Window.getWindows())
      if (w instanceof Dialog && w.isVisible()) tervitus = Abi.leia((Dialog) w, Label.class, 0).getText();
    assertEquals("Tere, Juku!", tervitus);
    Abi.vajuta(Abi.leia(a, Button.class, 2), "");
    assertEquals("Juku", tf.getText());
  }
}
