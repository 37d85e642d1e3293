/*
 * Builds a 3D shape of two line segments forming an L, with a default appearance.
 */
import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Point3d;

public class SuurL extends Shape3D {
    Point3d p1 = new Point3d(0.0, 0.0, 0.0);
    Point3d p2 = new Point3d(0.0, 1.0, 0.0);
    Point3d p3 = new Point3d(0.5, 0.0, 0.0);
    /**
     * A LineArray takes points in pairs: p1–p2 runs one unit up the y axis and p1–p3 runs half a
     * unit along x.
     */
    Point3d[] jooned = {p1, p2, p1, p3};

    public SuurL() {
        GeometryArray geom = new LineArray(4, GeometryArray.COORDINATES);
        // määrame koordinaadid alates indeksist 0
        geom.setCoordinates(0, jooned);
        this.setGeometry(geom);
        this.setAppearance(new Appearance());
    }
}
