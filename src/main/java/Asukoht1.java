/*
 * Builds a Java 3D scene holding one coloured cube and shows it in an applet. The viewer is moved
 * up and back so the cube is seen from slightly above.
 */
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.vecmath.Vector3f;

public class Asukoht1 extends Applet {

    public Asukoht1 () {
        setLayout(new BorderLayout()) ;

        Canvas3D c = new Canvas3D(SimpleUniverse.getPreferredConfiguration ());
        add (c, BorderLayout.CENTER);

        BranchGroup scene = new BranchGroup () ;
        scene.addChild(new ColorCube (0.5));

        SimpleUniverse kuu = new SimpleUniverse (c) ;
        Transform3D nihkemaatriks = new Transform3D ();
        // The cube sits at the origin with half-width 0.5. With y=0.6 the eye is just above its
        // top face at 0.5, and z=3 puts the eye in front of the cube.
        Vector3f nihe=new Vector3f(0,0.6f,3);
        nihkemaatriks.setTranslation(nihe);

        kuu.getViewingPlatform ().getViewPlatformTransform().
                setTransform(nihkemaatriks);

        // Adding the branch graph makes the scene live, so the cube is then rendered into the
        // canvas.
        kuu.addBranchGraph (scene);
    }

    public static void main (String [] a) {
        Frame f=new Frame ("Vaatepaiga asukoht");
        f.add (new Asukoht1 () );
        f.setSize (300,300);
        f.setVisible(true);
    }
}
