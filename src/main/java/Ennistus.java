import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.event.UndoableEditEvent;
import javax.swing.undo.UndoManager;

/**
 * Any object stored in ringid must be a Point, because paint casts every element to Point. ringid
 * is static, so all instances share one list.
 */
@SuppressWarnings("serial")
public class Ennistus extends JApplet implements ActionListener { // "Ennistus"
                                                                  // on
                                                                  // äpleti
                                                                  // nimi
    static Vector ringid = new Vector(); // Massiivi "ringid" loomine
                                         // vektormassiiv
    UndoManager ennistushaldur = new UndoManager(); // Objekti
                                                    // "ennistushaldur"
                                                    // klassist
                                                    // "UndoManager"
                                                    // loomine
    Button edasi = new Button(">"); // Objekti "edasi" loomine kelkuv nupp
    Button tagasi = new Button("<"); // Objekti "tagasi" loomine kelkuv nupp

    public Ennistus() { // "Ennistus" konstruktor
        getContentPane().add(tagasi, "West"); // Määrame et "tagasi" on vasakul
        getContentPane().add(edasi, "East"); // Määrame et "edasi" on paremal
        tagasi.addActionListener(this);
        edasi.addActionListener(this);
        // The listener is on the applet itself, so only presses on its surface add edits.
        this.addMouseListener(new MouseAdapter() { // rakenduse jaoks
                                                   // "mouseAdapter"
            public void mousePressed(MouseEvent sõnum) {
                // Each press becomes one undoable edit. Adding a new edit after an undo drops the
                // edits that could still have been redone.
                ennistushaldur.undoableEditHappened(new UndoableEditEvent(Ennistus.this, new LisatavRing(sõnum
                        .getX(), sõnum.getY()))); // Määrame, et "ennistushaldur"
                                                  // on tegevus "undoableEditEvent"
                repaint(); // joonistame uuesti
            }
        });
    } // "Ennistus" konstruktori lõpp

    public void paint(Graphics g) {
        // paint does not call super, so the whole area is cleared first or old circles would stay
        // on screen.
        g.setColor(Color.white); // Värvime äiteala valgeks
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Color.black); // Edasi hakkame joonistama mustaga
        for (int i = 0; i < ringid.size(); i++) { // "i" saab esimeseks
                                                  // argumendiks 0, see suureneb
                                                  // ühikuga, "ringid" on
                                                  // ringide arvu järgi
            Point r = (Point)ringid.elementAt(i); // r on (point ringid "i")
            // Draws a 10x10 circle centred on the point. For example, a point (50,40) gives a
            // bounding box starting at (45,35).
            g.drawOval(r.x - 5, r.y - 5, 10, 10); // joonistame ellips selliste
                                                  // argumentidega
        }
    } // end of paint

    public void actionPerformed(ActionEvent sõnum) {
        try {
            // canUndo and canRedo keep a press at either end of the history from throwing; the
            // catch handles anything else.
            if (sõnum.getSource() == tagasi) {
                if (ennistushaldur.canUndo()) {
                    ennistushaldur.undo();
                }
            }
            if (sõnum.getSource() == edasi) {
                if (ennistushaldur.canRedo()) {
                    ennistushaldur.redo();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Repaints even when nothing was undone or redone.
        repaint(); // Joonistame uuesti
    }

    public static void main(String[] args) {
        JFrame aken = new JFrame("Ennistamine");
        aken.setSize(250, 200);
        aken.setLocation(200, 100);
        // The applet is used as a plain component here, so init and start are never called.
        aken.getContentPane().add(new Ennistus());
        aken.setVisible(true);
    }
}
