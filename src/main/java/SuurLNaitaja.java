/*
 * Shows SuurL and SuurL2 together in one 3D view. The plain L sits at the origin and the colored
 * one is placed inside a shifting TransformGroup. The compiled scene is attached to a
 * SimpleUniverse seen from its nominal viewing position.
 */
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3d;

public class SuurLNaitaja extends Applet {
    public SuurLNaitaja() {
        setLayout(new BorderLayout());
        Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        add("Center", canvas);

        BranchGroup scene = new BranchGroup();
        scene.addChild(new SuurL());

        Transform3D tr = new Transform3D();
        // Shifts the colored L half a unit left and 0.2 down, so it spans x −0.5..0 and y
        // −0.2..0.8, beside the plain one at x 0..0.5.
        tr.setTranslation(new Vector3d(-0.5, -0.2, 0.0));
        TransformGroup tg = new TransformGroup(tr);
        scene.addChild(tg);
        tg.addChild(new SuurL2());

        // optimeerime stseenigraafi
        scene.compile();

        SimpleUniverse universe = new SimpleUniverse(canvas);
        universe.getViewingPlatform().setNominalViewingTransform();
        universe.addBranchGraph(scene);
    }

    public static void main(String[] args) {
        Frame mainFrame = new Frame("Kujundite koostamine");
        mainFrame.add(new SuurLNaitaja());
        mainFrame.setSize(300, 300);
        mainFrame.setVisible(true);
    }

}
