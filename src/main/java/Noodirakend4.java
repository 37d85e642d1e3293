/*
 * Applet that sounds note 60 on channel 0 for as long as its button is held, using the bank (0–3)
 * and program (0–127) chosen in two combo boxes. A mouse listener is used instead of an action
 * listener so that pressing starts the note and releasing ends it.
 */
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/*<applet code="Noodirakend4.class" 
width="300" height="100">
</applet>
*/

public class Noodirakend4 extends JApplet
implements MouseListener {
JComboBox pank, pill;
JButton nupp = new JButton("Mängi");
MidiChannel kanal; // sünteesi kanal
Synthesizer synt;

public void init() {
   try {
     pank = new JComboBox(
       new String[]{"0", "1", "2", "3"});
     pill = new JComboBox();
     // Items are added in order, so the selected index equals the program number.
     for (int i = 0; i < 128; i++)
       pill.addItem(i + "");
     Container p = new Panel(new GridLayout(2, 2));
     p.add(new JLabel("Pank:"));
     p.add(pank);
     p.add(new JLabel("Pill:"));
     p.add(pill);
     getContentPane().add(p);
     getContentPane().add(nupp, "South");
     nupp.addMouseListener(this);
   } catch (Exception e) {e.printStackTrace();}
}

/**
 * Each press opens its own synthesizer, which the next release or press closes.
 */
public void mousePressed(MouseEvent ev) {
   try {
     if (synt != null) synt.close();
     synt = MidiSystem.getSynthesizer();
     synt.open();
     kanal = synt.getChannels()[0];
     // The combo indexes go straight into programChange as bank and program numbers; for example,
     // index 2 in pank selects bank 2.
     kanal.programChange(pank.getSelectedIndex(),
                        pill.getSelectedIndex());
     kanal.noteOn(60, 80); // noot hakkab kõlama
   } catch (Exception e) {e.printStackTrace();
       System.out.println(e);}
}
         
public void mouseReleased(MouseEvent ev) {
   if (kanal == null) return; // no synthesizer was opened
   kanal.noteOff(60);   // kõla lõppeb
   synt.close();
}
public void mouseClicked(MouseEvent ev) {}
public void mouseEntered(MouseEvent ev) {}
public void mouseExited(MouseEvent ev) {}
}
