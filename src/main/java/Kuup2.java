/*
 * Shows the colour cube tilted 45 degrees about the X axis. A TransformGroup holding the rotation
 * sits between the branch root and the cube.
 */
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Group;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;

/*
<applet code="Kuup2" width=300 height=300>
</applet>
*/

public class Kuup2 extends Applet {
    public Kuup2() {
	setLayout(new BorderLayout());
	Canvas3D c = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
	add(c,BorderLayout.CENTER);
	BranchGroup bg=new BranchGroup();
	Transform3D tr=new Transform3D();
	// Math.PI/4 radians is 45 degrees, and the rotation applies to every child of the group.
	tr.rotX(Math.PI/4);
	Group tg=new TransformGroup(tr);
	bg.addChild(tg);
	tg.addChild(new ColorCube(0.5));
	// Children are added before compiling, because a compiled, live branch cannot simply take new
	// children.
	bg.compile();
	SimpleUniverse su=new SimpleUniverse(c);
	su.getViewingPlatform().setNominalViewingTransform();
	su.addBranchGraph(bg);
    }
    public static void main(String[] args) {
	Frame f=new Frame("Keeratud kuup");
	f.add(new Kuup2());
	f.setSize(300,300);
	f.setVisible(true);
    }
}
