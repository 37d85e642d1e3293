import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3d;

/**
 * Renders one cylinder, 0.2 in radius and 1.2 high, in a Java 3D canvas. The cylinder sits under a
 * TransformGroup that moves it one unit along negative z.
 */
public class Silinder extends Applet
{
  public Silinder()
  {
    setLayout(new BorderLayout());
    Canvas3D c3d=new Canvas3D(SimpleUniverse.getPreferredConfiguration());
    add("Center", c3d);

    BranchGroup graaf=new BranchGroup();
    // Siit algab sisuga täitmine

    //Silinder
    Transform3D liiguta=new Transform3D();
    // The nominal viewing transform puts the viewer on positive z looking toward the origin, so
    // this moves the cylinder farther away and makes it look smaller.
    liiguta.setTranslation(new Vector3d(0.0,0.0,-1.0));
    TransformGroup tg=new TransformGroup(liiguta);
    graaf.addChild(tg);
    
    Cylinder silinder=new Cylinder(0.2f,1.2f);
    // A new Appearance has default attributes and no Material, so the cylinder is drawn unlit in a
    // single flat colour.
    Appearance a=new Appearance();
    silinder.setAppearance(a);
    tg.addChild(silinder);

    // Siin lõpeb sisuga täitmine
    graaf.compile();
    SimpleUniverse u=new SimpleUniverse(c3d);
    // The viewpoint must be set before the graph is added, so the scene is in view from the first
    // frame.
    u.getViewingPlatform().setNominalViewingTransform();
    u.addBranchGraph(graaf);

  }

  public static void main(String[] args)
  {
    Frame f= new Frame("Kaks kuupi");
    f.add(new Silinder());
    f.setSize(300,300);
    f.setVisible(true);
  }
}
