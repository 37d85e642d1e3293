import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Alpha;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.PositionPathInterpolator;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3f;

/**
 * Liikumine PathInterpolatsiooniga
 * 
 * - viis sisendparameetrit: Alpha, TG, liikumise telg, knots, positions
 */
public class Kuup5 extends Applet {
	public Kuup5() {
		this.setLayout(new BorderLayout());
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		this.add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		/* 1) fikseeri liikumise parameetrid */

		TransformGroup tg = new TransformGroup();
		tg.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		// Identity axis: positions are used as given, in the coordinates of tg.
		Transform3D telg = new Transform3D();

		// 2 s delay, 2 s forward along the path, 2 s back, repeating forever.
		Alpha alfa = new Alpha(-1, // indefinite
				Alpha.INCREASING_ENABLE | Alpha.DECREASING_ENABLE, // mode
				0, 2000, 2000, // triggerTime, phaseDelay, increasingAlphaDuration
				2000, 0, 2000, // increasingRamp, alphaAtOne, decreasingAlphaDuration
				2000, 0); // decreasingRamp, alphaAtZero

		// Knots must start at 0, end at 1 and not decrease, with one knot per position. The times
		// refer to the 2 s increasing phase, so 0.7 × 2000 ms = 1.4 s.
		float[] knots = { 0.0f, // time 0
				0.7f, // time 1.4 sec
				1.0f }; // time 2 sec

		// Forward motion goes from the origin to (1,0,0) by 1.4 s, then to (0,1,0) by 2 s. The
		// return retraces the path.
		Point3f[] positions = { new Point3f(0.0f, 0.0f, 0.0f), // start position
				new Point3f(1.0f, 0.0f, 0.0f), // intermediate position
				new Point3f(0.0f, 1.0f, 0.0f) }; // end position

		/* 3) loo ainete mudel ja sisesta see ja tema infoloend skeemi */

		PositionPathInterpolator path = new PositionPathInterpolator(alfa, tg,
				telg, knots, positions);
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
		Frame frame = new Frame("Punkte mööda liikuv kuup");
		frame.add(new Kuup5());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // Kuup5
