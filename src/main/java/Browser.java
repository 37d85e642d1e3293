/*
 * Builds a minimal web browser panel: a read-only editor pane in a scroll pane shows the page, and
 * a text field at the bottom holds the address. Pressing Enter in the field loads its text.
 * Clicking a hyperlink loads the target later on the event thread and copies its URL into the
 * field. The constructor loads the field's starting address, and any load that throws IOException
 * shows an error dialog through veateade.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

public class Browser extends JPanel {

    public Browser() {
        setLayout(new BorderLayout());
        // Declared final so the anonymous listeners below can use the pane and the field.
        final JEditorPane pane = new JEditorPane();
        final JTextField field=new JTextField("http://www.ylikool.example");
        // An editor pane delivers hyperlink events only while it is not editable.
        pane.setEditable(false);
        pane.addHyperlinkListener(
           new HyperlinkListener() {
      public void hyperlinkUpdate(
          final HyperlinkEvent event) {
        // Only activation, such as a click, loads a page; entering or leaving a link is ignored.
        if (event.getEventType() ==
          HyperlinkEvent.EventType.ACTIVATED) {
          SwingUtilities.invokeLater(
            new Runnable() {
              public void run() {
                // The current document is saved before loading, so a failed load can put it back.
                Document doc = pane.getDocument();
                try {
                  URL url = event.getURL();
                  pane.setPage(url);
                  // The field is updated only after setPage returns without throwing.
                  field.setText(url.toString());
                } catch (IOException ioe) {
                  veateade();
                  pane.setDocument(doc);
                }
              }
            });
        }
      }
    });
    JScrollPane scroller = new JScrollPane();
    scroller.setBorder(
      BorderFactory.createLoweredBevelBorder());
    scroller.getViewport().add(pane);
    add(scroller, BorderLayout.CENTER);
    field.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
           try {
                  // A typed address is loaded directly, and on failure only the dialog is shown.
                  pane.setPage(field.getText());
                  } catch (IOException ioe) {
                  veateade();
                  }
        }
      });
    add(field, BorderLayout.SOUTH);
    try {
    // Runs during construction, so a bad starting address shows the dialog before the frame is
    // visible.
    pane.setPage(field.getText());
    } catch (IOException ioe) {
        veateade();
    }

    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Brauser");
        frame.getContentPane().add(new Browser());
        frame.setSize(300, 300);
        frame.setVisible(true);
    }

    /**
     * Shows a modal error dialog positioned relative to this panel.
     */
    void veateade() {
                    JOptionPane.showMessageDialog(this,
                        "Vigane URL", "Tõenäoliselt vigane URL",
                        JOptionPane.ERROR_MESSAGE);
    }
}
