/*
 * Builds the same window in two ways: in init when run as an applet, and in main as a standalone
 * frame. Each has a checkbox, two buttons and a one-item menu, and installs a MyGlassPane as the
 * glass pane. The checkbox listener shows the glass pane when ticked and hides it when cleared.
 * Both paths store the pane in the static field myGlassPane, which the listener reads on each
 * change, so the field must be set before the first click.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class GlassPaneDemo extends JApplet {
    /**
     * This field is static so the anonymous listeners in both init and main can reach it; each
     * build overwrites it.
     */
    static MyGlassPane myGlassPane;

    public void init() {
        final JCheckBox aButton = new JCheckBox("Glass pane \"visible\"");
        aButton.setSelected(false);
        aButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                myGlassPane.setVisible(e.getStateChange() == ItemEvent.SELECTED);
            }
        });

        Container contentPane = getContentPane();
        contentPane.setLayout(new FlowLayout());
        contentPane.add(aButton);
        contentPane.add(new JButton("Button 1"));
        contentPane.add(new JButton("Button 2"));

        JMenuBar mb = new JMenuBar();
        JMenu m = new JMenu("Menu");
        m.add(new JMenuItem("Do nothing"));
        mb.add(m);
        setJMenuBar(mb);
        // The pane is created only after the checkbox, menu bar and content pane exist, since it
        // receives all three.
        myGlassPane = new MyGlassPane(aButton, mb, getContentPane());
        setGlassPane(myGlassPane);
    }

    public static void main(String[] args) {
        JFrame f = new JFrame("GlassPaneDemo");
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing the frame ends the JVM.
                System.exit(0);
            }
        });

        final JCheckBox aButton = new JCheckBox("Glass pane \"visible\"");
        aButton.setSelected(false);
        aButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                myGlassPane.setVisible(e.getStateChange() == ItemEvent.SELECTED);
            }
        });

        Container contentPane = f.getContentPane();
        contentPane.setLayout(new FlowLayout());
        contentPane.add(aButton);
        contentPane.add(new JButton("Button 1"));
        contentPane.add(new JButton("Button 2"));

        JMenuBar mb = new JMenuBar();
        JMenu m = new JMenu("Menu");
        m.add(new JMenuItem("Do nothing"));
        mb.add(m);
        f.setJMenuBar(mb);
        myGlassPane = new MyGlassPane(aButton, mb, f.getContentPane());
        f.setGlassPane(myGlassPane);

        // pack sizes the frame to its components' preferred sizes before it is shown.
        f.pack();
        f.setVisible(true);
    }
}
