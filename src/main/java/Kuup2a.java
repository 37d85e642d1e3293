import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JApplet;
import javax.vecmath.Vector3d;

/**
 * Ressursside haldamine
 * 
 * - ressurssi loomisesse kapseldamine - vastutuse jaotamine
 * 
 * Kuupi keerab ja nihutab eraldi lõim.
 */
public class Kuup2a extends JApplet implements Runnable {
	// * teadmine ressursi asukohast
	TransformGroup keere1;
	/**
	 * Only the animation thread changes nurk. It grows without bound; sin and rotX accept any
	 * angle.
	 */
	double nurk;
	volatile boolean veel = true;

	public Kuup2a() {
		Canvas3D canvas3D = new Canvas3D(SimpleUniverse
				.getPreferredConfiguration());
		getContentPane().add(canvas3D, BorderLayout.CENTER);
		BranchGroup scene = new BranchGroup();

		Transform3D identity = new Transform3D();
		// * loomine
		keere1 = new TransformGroup(identity);
		// Set before compile and addBranchGraph, because without it setTransform on the live node
		// throws.
		keere1.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		// * seostamine skeemiga
		scene.addChild(keere1);

		// * juurde kuuluvate loomine
		keere1.addChild(new ColorCube(0.5));

		scene.compile();

		SimpleUniverse simpleU = new SimpleUniverse(canvas3D);
		simpleU.getViewingPlatform().setNominalViewingTransform();
		simpleU.addBranchGraph(scene);

		// * animatsion
		// * haldaja(Runnable) on üle antud Thread-le call-back #run
		new Thread(this).start();

	} // constr

	public void run() {
		while (veel) {
			try {
				Thread.sleep(50);
			} catch (Exception e) {
			}

			// 0.1 rad every 50 ms is about 2 rad per second.
			nurk += 0.1;
			// Swings z between -2 and 0; for example, nurk = 3π/2 gives z = -1 + sin(π/2) = 0.
			double z = -1 + Math.sin(nurk / 3);
			Transform3D ttt = new Transform3D();
			// rotX resets the non-rotational part, so the translation must be set after it.
			ttt.rotX(nurk);
			ttt.setTranslation(new Vector3d(0, 0, z));

			// * keere1-le omistatud ttt'ga
			keere1.setTransform(ttt);

		} // while
	} // run

	public void destroy() {
		veel = false;
	}

	public static void main(String args[]) {
		Frame frame = new Frame("Keerlev kuup");
		frame.add(new Kuup2a());
		frame.setSize(300, 300);
		frame.setVisible(true);
	} // main

} // class
