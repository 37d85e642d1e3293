/*
 * Builds the same two-segment L as SuurL, but with a color stored for each vertex.
 */
import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;

public class SuurL2 extends Shape3D {
    Point3d p1 = new Point3d(0.0, 0.0, 0.0);
    Point3d p2 = new Point3d(0.0, 1.0, 0.0);
    Point3d p3 = new Point3d(0.5, 0.0, 0.0);

    Point3d[] jooned = {p1, p2, p1, p3};

    // auxiliary array of curve colors
    Color3f[] varvid = {
            new Color3f(Color.green),  // green
            new Color3f(Color.blue),   // blue
            new Color3f(Color.yellow), // yellow
            new Color3f(Color.red)     // red
    };

    public SuurL2() {
        // COLOR_3 must be in the format for setColors to be accepted. Color i goes to point i, so
        // p1–p2 runs green to blue and p1–p3 runs yellow to red.
        GeometryArray geom = new LineArray(4,
                GeometryArray.COORDINATES | GeometryArray.COLOR_3);

        geom.setCoordinates(0, jooned);
        geom.setColors(0, varvid); // määrame koordinaadid ja värvid alates indeksist 0
        this.setGeometry(geom);
        this.setAppearance(new Appearance());
    }
}
