/*
 * Applet with one button that fills it; each press calls Graafik5.main, opening another graph
 * frame.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Graafik5Rakend extends Applet {
	Button nupp = new Button("Ava graafik");

	public Graafik5Rakend() {
		setLayout(new BorderLayout());
		add(nupp, BorderLayout.CENTER);
		nupp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
                Graafik5.main(null);
			}
		});
	}
}
