import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Alpha;
import javax.media.j3d.Behavior;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.RotPosPathInterpolator;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3f;
import javax.vecmath.Quat4f;

/**
 * Liikumine RotPosPathInterpolatsiooniga
 * 
 * - kuus sisendparameetrit: Alpha, TG, liikumise telg, knots, Quaternions,
 * positions
 */
public class Kuup5a extends Applet {
	public Kuup5a() {
		this.setLayout(new BorderLayout());
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		this.add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		/* 1) fikseeri liikumise parameetrid */

		TransformGroup tg = new TransformGroup();
		tg.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		// Identity axis: rotations and positions apply directly in the coordinates of tg.
		Transform3D telg = new Transform3D();

		// Same timing as the position-only path: 2 s delay, then 2 s each way, forever.
		Alpha alfa = new Alpha(-1, // indefinite
				Alpha.INCREASING_ENABLE | Alpha.DECREASING_ENABLE, // mode
				0, 2000, 2000, // triggerTime, phaseDelay, increasingAlphaDuration
				2000, 0, 2000, // increasingRamp, alphaAtOne, decreasingAlphaDuration
				2000, 0); // decreasingRamp, alphaAtZero

		// knots, quats and positions must have the same length, three here, paired by index.
		float[] knots = { 0.0f, // time 0
				0.7f, // time 1.4 sec
				1.0f }; // time 2 sec

		Point3f[] positions = { new Point3f(0.0f, 0.0f, 0.0f), // start position
				new Point3f(1.0f, 0.0f, 0.0f), // intermediate position
				new Point3f(0.0f, 1.0f, 0.0f) }; // end position

		// * nurga kogum pöördeid
		// * alguses ja lõpus pööramata, vahepunktis 90deg ümber Z
		Quat4f[] quats = { new Quat4f(0.0f, 0.0f, 0.0f, 1.0f),
				new Quat4f(0.0f, 0.0f, 1.0f, 1.0f), // ~(0, 0, sin(45deg), cos(45deg))
				new Quat4f(0.0f, 0.0f, 0.0f, 1.0f) };

		/* 3) loo ainete mudel ja sisesta see ja tema infoloend skeemi */

		Behavior rotPosPath = new RotPosPathInterpolator(alfa, tg, telg,
				knots, quats, positions);
		// Without bounds the path is never run.
		rotPosPath.setSchedulingBounds(new BoundingSphere());

		scene.addChild(tg);
		tg.addChild(rotPosPath);
		tg.addChild(new ColorCube(0.2));

		scene.compile();

		SimpleUniverse simpleU = new SimpleUniverse(canvas3D);

		simpleU.getViewingPlatform().setNominalViewingTransform();

		simpleU.addBranchGraph(scene);
	} // constr

	public static void main(String[] args) {
		Frame frame = new Frame("Liikuv ka keerav kuup");
		frame.add(new Kuup5a());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // Kuup5a
