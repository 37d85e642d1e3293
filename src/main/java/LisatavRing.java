import java.awt.Point;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Üks ennistatav muudatus Ennistuse joonisel: ringi lisamine. Loomisel lisatakse ringi keskpunkt
 * ühisesse loendisse Ennistus.ringid, undo võtab selle sealt välja ja redo paneb tagasi.
 */
@SuppressWarnings("serial")
public class LisatavRing extends AbstractUndoableEdit {
    Point keskpunkt; // ringi keskpunkt

    public LisatavRing(int x, int y) {
        keskpunkt = new Point(x, y);
        Ennistus.ringid.addElement(keskpunkt);
    }

    public void undo() {
        super.undo(); // kontrollib, et muudatust saab tagasi võtta
        Ennistus.ringid.removeElement(keskpunkt);
    }

    public void redo() {
        super.redo(); // kontrollib, et muudatust saab uuesti teha
        Ennistus.ringid.addElement(keskpunkt);
    }
}
