/*
 * Shows a colour cube that slides along a line without end. A PositionInterpolator, driven by a
 * looping Alpha, rewrites the translation of the TransformGroup that holds both the cube and the
 * interpolator.
 */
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
import javax.media.j3d.TransformGroup;

/**
 * Liikumine interpolatsiooniga
 * 
 * - kaks sisendparameetrit: Alpha, TG
 */
public class Kuup3a extends Applet {
	public Kuup3a() {
		this.setLayout(new BorderLayout());
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		this.add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		/*
		 * 1) loo paigutusasendi muutja
		 */
		TransformGroup tg = new TransformGroup();
		tg.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		// With the default axis the cube moves along X from 0 to 1 over 10000 ms, then jumps back
		// to 0 as the Alpha restarts its rising ramp.
		PositionInterpolator path = new PositionInterpolator(new Alpha(-1,
				10000), tg);
		// The default sphere has radius 1 and sits at the origin; the interpolator runs only while
		// this volume meets the viewer's activation region.
		path.setSchedulingBounds(new BoundingSphere());

		scene.addChild(tg);

		tg.addChild(path);
		tg.addChild(new ColorCube(0.5));

		scene.compile();

		SimpleUniverse simpleU = new SimpleUniverse(canvas3D);

		simpleU.getViewingPlatform().setNominalViewingTransform();

		simpleU.addBranchGraph(scene);
	} // constr

	public static void main(String[] args) {
		Frame frame = new Frame("Pöörlev kuup");
		frame.add(new Kuup3a());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // Kuup3a
