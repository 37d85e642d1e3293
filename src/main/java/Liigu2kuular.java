/*
 * On mouse release, stamps a 10-pixel circle centred on the pointer into the owner's buffer image.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hiire vabastamisel joonistab ringi peremehe puhverpildile.
 */
class Liigu2kuular extends MouseAdapter {
	Liigu2 peremees;

	public Liigu2kuular(Liigu2 peremees) {
		this.peremees = peremees;
	}

	public void mouseReleased(MouseEvent e) {
		// The new circle appears on screen only at the next drag or paint.
		peremees.piltg.drawOval(e.getX() - 5, e.getY() - 5, 10, 10);
	}

}
