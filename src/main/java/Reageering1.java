/*
 * Shows a colour cube in a Java 3D canvas that the R1Klahvikuular behavior may transform. The
 * applet builds the scene and attaches it to a SimpleUniverse, and main embeds it in a Frame.
 */
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Behavior;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.TransformGroup;

public class Reageering1 extends Applet
{
  public Reageering1()
  {
    setLayout(new BorderLayout());
    Canvas3D c3d=new Canvas3D(SimpleUniverse.getPreferredConfiguration());
    add("Center", c3d);
    
    BranchGroup graaf=new BranchGroup();
    TransformGroup t=new TransformGroup();
    // Must be set before compile and going live, or writes to the transform at runtime are
    // refused.
    t.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
    graaf.addChild(t);
    t.addChild(new ColorCube(0.5));
    
    Behavior karussell=new R1Klahvikuular(t);
    // A default BoundingSphere is a unit sphere at the origin, and the behavior runs only while
    // the view's activation region touches it.
    karussell.setSchedulingBounds(new BoundingSphere());
    graaf.addChild(karussell);

    graaf.compile();
    SimpleUniverse u=new SimpleUniverse(c3d);
    u.getViewingPlatform().setNominalViewingTransform();
    u.addBranchGraph(graaf);
  }

  public static void main(String[] args)
  {
    Frame f= new Frame("Pöörlev kuup");
    f.add(new Reageering1());
    f.setSize(300,300);
    f.setVisible(true);
  }
}
