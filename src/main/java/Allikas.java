import java.awt.Button;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

/**
 * Lohistatav nupp: hiirega lohistades antakse nupu tekst sõnena kopeerimiseks edasi,
 * näiteks Suue sildile.
 */
public class Allikas extends Button implements DragGestureListener {

    /**
     * Tekitame nupu ja määrame selle lohistatavate andmete allikaks.
     */
    public Allikas(String silt) {
        super(silt);
        // lohistamise algust tuvastab vaikimisi tuvastaja, mis kuulab nupu hiiresündmusi
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
                this, // lohistatav komponent
                DnDConstants.ACTION_COPY, // andmed kopeeritakse
                this // kuular, kellele lohistamise algusest teatatakse
        );
    }

    /**
     * Lohistamine algas: anname nupu teksti sõnena üle.
     */
    public void dragGestureRecognized(DragGestureEvent dge) {
        dge.startDrag(DragSource.DefaultCopyDrop, new StringSelection(getLabel()));
    }
}
