/*
 * Builds a two-tab pane, the first tab holding two vertically stacked buttons and the second a
 * label, and shows it either inside the applet or in a 200 by 200 frame. Both init and main call
 * the same static builder, so each gets its own fresh set of components.
 */
import java.awt.GridLayout;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

// Faili nimi Valikupaneel.java

public class Valikupaneel extends JApplet
{
  public void init()
  {
    getContentPane().add(looValikuPaneel());
  }

// Applet või rakendus koostab ise etteantud panele/komponente
  static JTabbedPane looValikuPaneel()
  {
    JPanel nupupaneel = new JPanel(new GridLayout(2,1));
    nupupaneel.add(new JButton("Ülemine"));
    nupupaneel.add(new JButton("Alumine"));

    JTabbedPane panel = new JTabbedPane();
    panel.add("Esimene",nupupaneel);
    panel.add("Teine",new JLabel("Suur silt"));

    return panel;
  }

  public static void main(String[] args)
  {
    JFrame f = new JFrame("Valikupaneeli näide");
    f.getContentPane().add(looValikuPaneel());
    f.setSize(200, 200);
    f.setVisible(true);
  }
}
