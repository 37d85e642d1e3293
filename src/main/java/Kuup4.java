/*
 * Shows a still scene of two colour cubes. The larger one is placed by a fixed Transform3D inside
 * a TransformGroup, and the small one is added straight to the branch, so it stays at the origin
 * for comparison.
 */
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3d;

/**
 * Alamskeemid Transform
 * 
 * - Transform3D, Group/TransformGroup
 */
public class Kuup4 extends Applet {
	public Kuup4() {
		this.setLayout(new BorderLayout());
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		this.add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		/* 1) teisendusmaatriksi fikseerimine */

		Transform3D ttt = new Transform3D();

		// rotX overwrites the whole matrix and drops any translation, so the translation must be
		// set after it. 2π/3 is a 120° turn about X.
		ttt.rotX(Math.PI * 2 / 3);
		ttt.setTranslation(new Vector3d(0.5, 0., 0.));

		/* 2) teisendusgrupi loomine */

		TransformGroup keere = new TransformGroup(ttt);

		/* 3) sisestamine skeemi */

		scene.addChild(keere);
		keere.addChild(new ColorCube(0.2));
		// This cube lies outside keere, so it gets neither the rotation nor the shift.
		scene.addChild(new ColorCube(0.1));

		scene.compile();

		SimpleUniverse simpleU = new SimpleUniverse(canvas3D);

		simpleU.getViewingPlatform().setNominalViewingTransform();

		simpleU.addBranchGraph(scene);
	} // constr

	public static void main(String[] args) {
		Frame frame = new Frame("Keeratud kuup");
		frame.add(new Kuup4());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}

} // Kuup4
