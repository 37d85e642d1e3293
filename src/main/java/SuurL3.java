/*
 * Animates an L whose short arm swings up and down. A Morph blends two line arrays, a looping
 * Alpha supplies a value from 0 to 1, and MorphBehavior turns that value into blend weights every
 * ten frames. The constructor builds and compiles the scene graph, then attaches it to a
 * SimpleUniverse on the canvas.
 */
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Enumeration;

import javax.media.j3d.Alpha;
import javax.media.j3d.Background;
import javax.media.j3d.Behavior;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Morph;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.WakeupCondition;
import javax.media.j3d.WakeupOnElapsedFrames;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

public class SuurL3 extends Applet {
    public SuurL3() {
        setLayout(new BorderLayout());
        // joonistuspind
        Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        add("Center", canvas);
        // stseeni juur
        BranchGroup scene = new BranchGroup();

        // tekitame kaks kujundit
        Point3d p1 = new Point3d(0.0, 0.0, 0.0);
        Point3d p2 = new Point3d(0.0, 1.0, 0.0);
        Point3d p3 = new Point3d(0.5, 0.0, 0.0);
        Point3d p4 = new Point3d(0.5, 0.5, 0.0);
        Point3d[] jooned1 = {p1, p2, p1, p3};
        // The two shapes differ only in their last point, so the end of the short arm moves
        // between p3 at height 0 and p4 at height 0.5.
        Point3d[] jooned2 = {p1, p2, p1, p4};

        GeometryArray l1 = new LineArray(4, GeometryArray.COORDINATES | GeometryArray.COLOR_3);
        l1.setCoordinates(0, jooned1);
        GeometryArray l2 = new LineArray(4, GeometryArray.COORDINATES | GeometryArray.COLOR_3);
        l2.setCoordinates(0, jooned2);

        // l2 comes first, so weights[0] applies to it; with weights w and 1 − w the arm ends at
        // height 0.5·w, for example 0.25 at w = 0.5.
        GeometryArray[] lList = {l2, l1};
        Morph morph = new Morph(lList);
        // lubame morfi kaalusid hiljem muuta
        morph.setCapability(Morph.ALLOW_WEIGHTS_WRITE);

        Background bg = new Background();
        // valge taust
        bg.setColor(1.0f, 1.0f, 1.0f);
        // tausta mõjuala
        bg.setApplicationBounds(new BoundingSphere());

        scene.addChild(bg);

        // nihutame kujundit allapoole
        Transform3D tr = new Transform3D();
        // The L spans y from 0 to 1, so this moves it to −0.5..0.5, centered in the view.
        tr.setTranslation(new Vector3f(0.0f, -0.5f, 0.0f));
        // tekitame teisendusgrupi
        TransformGroup tg = new TransformGroup(tr);
        scene.addChild(tg);

        tg.addChild(morph);

        // lõputult korduv alfa, mis kasvab ja kahaneb;
        // järgnevad päästikuaeg, viivitus ning tõusu-, ülal-, languse- ja allolekuajad
        Alpha morphAlpha = new
                Alpha(-1, Alpha.INCREASING_ENABLE | Alpha.DECREASING_ENABLE,
                10, 10,
                2000, 1000, 1000,
                1000, 1000, 1000);

        // One alpha cycle lasts 5000 ms: 2000 rising, 1000 at one, 1000 falling and 1000 at zero.
        // It repeats forever because the loop count is −1.
        Behavior morphBehavior = new
                MorphBehavior(morph, morphAlpha);
        morphBehavior.setSchedulingBounds(new BoundingSphere());
        scene.addChild(morphBehavior);
        // optimeerime stseenigraafi
        scene.compile();

        SimpleUniverse universe = new SimpleUniverse(canvas);
        universe.getViewingPlatform().setNominalViewingTransform();

        universe.addBranchGraph(scene);
    }


    /**
     * Each wakeup reads the current alpha value w and writes w and 1 − w as the two weights, so
     * their sum stays 1 as Morph requires.
     */
    public static class MorphBehavior extends Behavior {
        private Morph targetMorph;
        private Alpha alpha;
        private WakeupCondition trigger;
        private double[] weights;

        MorphBehavior(Morph targetMorph, Alpha alpha) {
            weights = new double[]{0.0, 0.0};
            // ärkab, kui on möödunud kindlaksmääratud arv kaadreid
            trigger = new WakeupOnElapsedFrames(10);
            this.targetMorph = targetMorph;
            this.alpha = alpha;
        }

        // ootame esimest äratust
        public void initialize() {
            wakeupOn(trigger);
        }

        public void processStimulus(Enumeration criteria) {
            double w = alpha.value();
            weights[0] = w;
            weights[1] = 1 - w;
            targetMorph.setWeights(weights);
            // A wakeup condition fires only once, so it is re-armed here; otherwise the animation
            // would stop after the first update.
            wakeupOn(trigger);
        }
    }

    public static void main(String[] args) {
        Frame mainFrame = new Frame("Vahepealsed kujundid");
        mainFrame.add(new SuurL3());
        mainFrame.setSize(300, 300);
        mainFrame.setVisible(true);
    }
}
