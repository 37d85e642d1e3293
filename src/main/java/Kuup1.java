/*
 * Shows a Java 3D colour cube of half-size 0.5 in a canvas. The scene branch is built and
 * compiled, then attached to a SimpleUniverse whose viewing platform is moved back so the cube is
 * in view.
 */
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;

/*
<applet code="Kuup1" width=300 height=300>
</applet>
*/

public class Kuup1 extends Applet {
    public Kuup1() {
	setLayout(new BorderLayout());
	Canvas3D c = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
	add(c,BorderLayout.CENTER);
	BranchGroup bg=new BranchGroup();
	bg.addChild(new ColorCube(0.5));
	bg.compile();
	SimpleUniverse su=new SimpleUniverse(c);
	su.getViewingPlatform().setNominalViewingTransform();
	su.addBranchGraph(bg);
    }
    public static void main(String[] args) {
	Frame f=new Frame("Kuup");
	f.add(new Kuup1());
	f.setSize(300,300);
	f.setVisible(true);
    }
}
