/*
 * Makes a colour cube grow in a loop. A ScaleInterpolator reads a default Alpha and writes a
 * uniform scale into the cube's TransformGroup, whose write capability must be set before compile.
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
import javax.media.j3d.ScaleInterpolator;
import javax.media.j3d.TransformGroup;

/**
 * size change interpolatsiooniga
 * 
 * - sisendparameetrid: Alpha, TG
 */
public class Kuup3b extends Applet {
	public Kuup3b() {
		this.setLayout(new BorderLayout());
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		this.add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		/*
		 * 1) fikseeri ressurss ja talle kuuluvad parameetrid
		 */
		TransformGroup tg = new TransformGroup();
		tg.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		// The no-argument Alpha loops forever with a one-second rising ramp, so each growth cycle
		// takes one second.
		Alpha alpha = new Alpha(); // default indefinite looping

		/* 3) loo selle interpolaatori ekzemplar */
		ScaleInterpolator scaling = new ScaleInterpolator(alpha, tg);
		scaling.setSchedulingBounds(new BoundingSphere());

		scene.addChild(tg);
		// With the default range of 0.1 to 1.0, the cube's half-edge of 0.2 grows from 0.02 to 0.2
		// each second, then drops back as the Alpha restarts.
		tg.addChild(scaling);
		tg.addChild(new ColorCube(0.2));
		scene.compile();

		SimpleUniverse simpleU = new SimpleUniverse(canvas3D);

		simpleU.getViewingPlatform().setNominalViewingTransform();

		simpleU.addBranchGraph(scene);
	} // constr

	public static void main(String[] args) {
		Frame frame = new Frame("Suurust muutev kuup");
		frame.add(new Kuup3b());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // Kuup3b
