/*
 * A window with a text field, a text area and one menu whose items cut, copy, paste or clear text
 * through a clipboard. All four items report to actionPerformed, which picks the command by its
 * name. Copy and cut put the field's text on the clipboard. Cut and clear empty the field, and
 * paste puts the clipboard's text in the area.
 */
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Malupuhver extends Frame implements ActionListener {
  /**
   * The system clipboard when getSystemClipboard succeeds; if it throws (for example a
   * SecurityException in a restricted applet), a private clipboard that only this window uses.
   */
  Clipboard malupuhver;
  TextField textField;
  TextArea textArea;

  public Malupuhver() {
    super("Kopeerimise näide");
    add(textField = new TextField("Tervist"), "North");
    add(textArea = new TextArea(), "Center");
    MenuBar menyyRiba = new MenuBar();
    menyyRiba.add(looParandusteMenyy());
    setMenuBar(menyyRiba);

    setSize(250, 250);
    try {
      malupuhver = getToolkit().getSystemClipboard();
    } catch (Exception e) {
      malupuhver = new Clipboard("uus");
    }
  }

  public void actionPerformed(ActionEvent sündmus) {
    // No explicit action command is set, so the command is the menu item's label, and these
    // strings must match the labels in looParandusteMenyy.
    String käsk = sündmus.getActionCommand();
    if (käsk.equals("Kopeeri")) {
      StringSelection sisu = new StringSelection(textField.getText());
      malupuhver.setContents(sisu, sisu);
    } else if (käsk.equals("Tühjenda")) {
      textField.setText("");
    } else if (käsk.equals("Kleebi")) {
      Transferable sisu = malupuhver.getContents(this);
      String sõne;
      try {
        // A missing clipboard content (null) or content that is not text throws here, and the
        // exception's text is shown in the area instead.
        sõne = (String) sisu.getTransferData(DataFlavor.stringFlavor);
      } catch (Exception e) {
        sõne = e.toString();
      }
      textArea.setText(sõne);
    } else if (käsk.equals("Lõika")) {
      StringSelection sisu = new StringSelection(textField.getText());
      malupuhver.setContents(sisu, sisu);
      textField.setText("");
    }
  }

  Menu looParandusteMenyy() {
    Menu menyy = new Menu("Parandused");
    MenuItem kärbi = new MenuItem("Lõika");
    kärbi.addActionListener(this);
    menyy.add(kärbi);
    MenuItem kopeeri = new MenuItem("Kopeeri");
    kopeeri.addActionListener(this);
    menyy.add(kopeeri);
    MenuItem kleebi = new MenuItem("Kleebi");
    kleebi.addActionListener(this);
    menyy.add(kleebi);
    MenuItem tühjenda = new MenuItem("Tühjenda");
    tühjenda.addActionListener(this);
    menyy.add(tühjenda);
    return menyy;
  }

  public static void main(String[] args) {
    new Malupuhver().show();
  }
}
