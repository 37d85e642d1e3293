/*
 * Fills a Java 3D scene with 729 small coloured cubes at random positions, puts a blue background
 * behind them, and lets the keyboard move the viewer. The cubes, the key behavior and the
 * background are all added to one branch group. That group is attached to the universe only at the
 * end.
 */
import com.sun.j3d.utils.behaviors.keyboard.KeyNavigatorBehavior;
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

import javax.media.j3d.Background;
import javax.media.j3d.Behavior;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

public class Asukoht2 extends Applet {

    public Asukoht2 () {
        setLayout(new BorderLayout()) ;

        Canvas3D c = new Canvas3D(SimpleUniverse.getPreferredConfiguration ());
        add (c, BorderLayout.CENTER);

        BranchGroup scene = new BranchGroup () ;

        // Three nested loops of nine steps each, 1 to 9, give 9×9×9 = 729 cubes; the loop
        // variables only count and never set positions.
        for(int x=1;x<10;x++)
        for(int y=1;y<10;y++)
        for(int z=1;z<10;z++) {
        Transform3D asukoht = new Transform3D();
        // Each coordinate is 100*random-50, a value in [-50, 50); for example, a random value of
        // 0.73 gives 23.
        float fx=(float) (100*Math.random()-50);
        float fy=(float) (100*Math.random()-50);
        float fz=(float) (100*Math.random()-50);
        asukoht.setTranslation(
                new Vector3f (
                        fx,
                        fy,
                        fz));
        // The TransformGroup applies the random translation to its child cube of half-width 0.4.
        TransformGroup asukohaHaldur = new TransformGroup (asukoht);
        asukohaHaldur.addChild(new  ColorCube(0.4d ));
        scene.addChild(asukohaHaldur);
}
        SimpleUniverse kuu = new SimpleUniverse (c) ;
        TransformGroup vg = kuu.getViewingPlatform ().
                getViewPlatformTransform();
        // The behavior changes the view platform's transform in response to keys, so navigation
        // moves the viewer rather than the cubes.
        Behavior behavior = new
                KeyNavigatorBehavior( vg);
        // A behavior runs only while its scheduling bounds meet the view's activation region; a
        // 1000-unit sphere around the origin encloses the whole ±50 cube field.
        behavior.setSchedulingBounds(
                new BoundingSphere(new Point3d(),
                        1000.0));
        scene.addChild(behavior);

        Transform3D nihkemaatriks = new Transform3D ();
        // The starting view is set at z = -5, inside the field of cubes.
        Vector3f nihe=new Vector3f(0,0f,-5);
        nihkemaatriks.setTranslation(nihe);

        kuu.getViewingPlatform ().getViewPlatformTransform().
                setTransform(nihkemaatriks);
        Color3f taust=new Color3f(Color.blue);
        Background b=new Background(taust);
        // The background applies only while the viewer is inside these bounds, a 1000-unit sphere
        // around the origin.
        b.setApplicationBounds(new BoundingSphere(new Point3d(),
                                      1000.0)) ;
        
        scene.addChild(b);
        kuu.addBranchGraph (scene);
    }

    public static void main (String [] a) {
        Frame f=new Frame ("Kuubid taevas");
        f.add (new Asukoht2 () );
        f.setSize (300,300);
        f.setVisible(true);
    }
}
