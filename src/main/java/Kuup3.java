/*
 * Builds a Java 3D scene in which a colour cube spins without end. A RotationInterpolator, fed by
 * an Alpha, writes a new rotation into the cube's TransformGroup each frame, and the Canvas3D
 * shows the result.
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
import javax.media.j3d.RotationInterpolator;
import javax.media.j3d.TransformGroup;

/**
 * keerutamine interpolatsiooniga
 * 
 * - kaks sisendparameetrit: Alpha, TG
 */
public class Kuup3 extends Applet {
	public Kuup3() {
		this.setLayout(new BorderLayout());
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		this.add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		// * ressurss: interpolaator: Alfa+TG
		TransformGroup keere = new TransformGroup();
		// Without this capability the interpolator could not write the group's transform once the
		// scene is compiled and live.
		keere.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		// Loop count -1 repeats forever, and each rising ramp lasts 10000 ms, so the cube makes
		// one full turn about the Y axis every 10 seconds.
		RotationInterpolator keerutaja = new RotationInterpolator(new Alpha(-1,
				10000), keere);
		keerutaja.setSchedulingBounds(new BoundingSphere());

		// * skeemi loomine
		scene.addChild(keere);
		keere.addChild(keerutaja);
		keere.addChild(new ColorCube(0.5));
		scene.compile();

		SimpleUniverse simpleU = new SimpleUniverse(canvas3D);

		simpleU.getViewingPlatform().setNominalViewingTransform();

		simpleU.addBranchGraph(scene);
	} // constr

	public static void main(String[] args) {
		Frame frame = new Frame("Interpolaatori abil pöörlev kuup");
		frame.add(new Kuup3());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // Kuup3
