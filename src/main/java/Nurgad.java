/*
 * Canvas that draws a regular polygon with nurkadearv corners, centred, with a radius of a third
 * of the smaller side; muudaNurkadeArv changes the count and repaints.
 */
import java.awt.Canvas;
import java.awt.Graphics;

public class Nurgad extends Canvas { 

    protected int nurkadearv; 

    public Nurgad() {
        nurkadearv = 3;
    }
    
    public Nurgad(int arv) {
        nurkadearv = arv;
    }
    
    public void muudaNurkadeArv(int arv) {
        nurkadearv = arv;
        repaint();
    }
    
    public void paint(Graphics g) {
        int korgus = getSize().height;
        int laius = getSize().width;
        // Angle between neighbouring corners; e.g. 3 corners give 2π/3.
        double nurk = 2 * Math.PI/nurkadearv;
        int r = Math.min(korgus,laius)/3;
        int x0 = laius/2;
        int y0 = korgus/2;
        // Drawing starts at the point straight below the centre (sin 0, cos 0), and the last
        // corner, at i equal to nurkadearv, lands back there and closes the shape.
        int xe = x0;
        int ye = y0 + r;
        for (int i = 1; i <= nurkadearv; i++) {
            int xj = x0 + (int) (r * Math.sin(i * nurk));
            int yj = y0 + (int) (r * Math.cos(i * nurk));
            g.drawLine(xe,ye,xj,yj);
            xe = xj;
            ye = yj;
        }
    }
    
}

/* Nurgad asetsevad nii, et üks tipp on keskpunktiga samal vertikaalil.
*/
