import java.awt.Label;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * A label that replaces its text with any string dropped on it.
 */
public class Suue extends Label {
    private DropTarget dropTarget;

    /**
     * Tekitame tekstisildi ja määrame selle
     * lohistatud andmete sihtkohaks.
     */
    public Suue(String silt) {
        // The DropTarget registers itself on this label, so the field only keeps a reference to
        // it.
        setText(silt);

        // tekitame sildile lohistamise sihtkoha
        dropTarget =
                new DropTarget(
                        this, // tegevuse komponent
                        DnDConstants.ACTION_COPY, // tegevus, mille dnd sisse peab lülitama
                        new AndmeteSaabumiseKuular(), // tegeleb lohistatud andmetega
                        true                        // aktiivne
                );

    }

    /**
     * sisemine klass, mis reageerib saabuvatele andmetele
     */
    class AndmeteSaabumiseKuular implements DropTargetListener {

        /**
         * Only drop does anything; the other callbacks are left empty.
         */
        public void dragEnter(DropTargetDragEvent dtde) {
        }

        public void dragExit(DropTargetEvent dte) {
        }

        public void dragOver(DropTargetDragEvent dtde) {
        }

        /**
         * The drop is accepted before the data is read. If the data cannot be given as a string,
         * getTransferData throws, the label keeps its old text and the drop completes as failed.
         */
        public void drop(DropTargetDropEvent dtde) {
            try {
                // kinnitame lohistatud andmete vastuvõtmise
                dtde.acceptDrop(DnDConstants.ACTION_COPY);

                Transferable tr = dtde.getTransferable();

                // andmed küsitakse sõnena
                DataFlavor lipp =
                        DataFlavor.stringFlavor;

                Object s = tr.getTransferData(lipp);
                // paneb sõne sildi tekstiks
                setText(s.toString());
                // teatame allikale, et andmed jõudsid kohale
                dtde.dropComplete(true);
            } catch (Exception e) {
                // Every failure ends here, including an unsupported flavor; it is printed and the
                // drag source is told that the drop failed.
                e.printStackTrace();
                dtde.dropComplete(false);
            }
        }

        public void dropActionChanged(DropTargetDragEvent dtde) {
        }

    }

}
