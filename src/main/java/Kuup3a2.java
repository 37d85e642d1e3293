import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Alpha;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.PositionInterpolator;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;

/**
 * Liikumine interpolatsiooniga
 * 
 * - viis sisendparameetrit: Alpha, TG, liikumise telg, algus- ja
 * lõpp-positsioon
 */
public class Kuup3a2 extends Applet {
	public Kuup3a2() {
		this.setLayout(new BorderLayout());
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		this.add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		/* 1) fikseeri liikumise parameetrid */

		TransformGroup tg = new TransformGroup();
		tg.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		Transform3D telg = new Transform3D();
		// Rotating 90° about z turns the interpolator's x axis onto y, so the cube moves
		// vertically.
		telg.rotZ(Math.PI / 2); // 90 deg

		// Each cycle is 2 s delay, then 2 s rising, then 2 s falling, with no pause at either end.
		// Ramps longer than half a duration are clamped to half, so motion speeds up and slows
		// down over each 2 s leg.
		Alpha alfa = new Alpha(-1, // indefinite
				Alpha.INCREASING_ENABLE | Alpha.DECREASING_ENABLE, // mode
				0, 2000, 2000, // triggerTime, phaseDelay, increasingAlphaDuration
				2000, 0, 2000, // increasingRamp, alphaAtOne, decreasingAlphaDuration
				2000, 0); // decreasingRamp, alphaAtZero

		/* 3) loo ainete mudel ja sisesta see ja tema infoloend skeemi */

		PositionInterpolator path = new PositionInterpolator(alfa, tg,
				telg, -0.6f, 0.5f);
		path.setSchedulingBounds(new BoundingSphere());

		scene.addChild(tg);
		tg.addChild(path);
		tg.addChild(new ColorCube(0.2));

		scene.compile();

		SimpleUniverse simpleU = new SimpleUniverse(canvas3D);

		simpleU.getViewingPlatform().setNominalViewingTransform();

		simpleU.addBranchGraph(scene);
	} // constr

	public static void main(String[] args) {
		Frame frame = new Frame("Liikuv kuup");
		frame.add(new Kuup3a2());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // Kuup3a2
