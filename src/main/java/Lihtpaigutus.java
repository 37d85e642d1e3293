/*
 * Adds three buttons to the applet, whose default FlowLayout puts them in one row while there is
 * room.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;

/**
 * Kolm nuppu apleti vaikepaigutusega.
 */

public class Lihtpaigutus extends Applet {
	Button nupp1, nupp2, nupp3;

	public Lihtpaigutus() {
		// The buttons must exist before they are added; otherwise add would be given null.
		initButtons();

		add(nupp1); // this.add
		add(nupp2);
		add(nupp3);
	}

	public static void main(String[] args) {
		Frame f = new Frame("Paigutus");
		f.add(new Lihtpaigutus());
		f.setSize(250, 200);
		f.setVisible(true);
	} // main

	private void initButtons() {
		nupp1 = new Button("Esimene");
		nupp2 = new Button("Teine");
		nupp3 = new Button("Kolmas");
	}

} // class
