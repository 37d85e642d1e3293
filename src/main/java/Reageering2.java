/*
 * Lets the user rotate a colour cube of half-size 0.4 by dragging with the mouse. A MouseRotate
 * behavior edits the one TransformGroup that holds the cube.
 */
import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.TransformGroup;

public class Reageering2 extends Applet
{
  public Reageering2()
  {
    setLayout(new BorderLayout());
    Canvas3D c3d=new Canvas3D(SimpleUniverse.getPreferredConfiguration());
    add("Center", c3d);
    
    BranchGroup graaf=new BranchGroup();
    TransformGroup t=new TransformGroup();
    t.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
    // MouseRotate reads the current transform and writes back a rotated one, so it needs both read
    // and write capability.
    t.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    graaf.addChild(t);
    t.addChild(new ColorCube(0.4));
    
    MouseRotate karussell=new MouseRotate();
    karussell.setTransformGroup(t);
    // Without scheduling bounds the behavior would never be activated.
    karussell.setSchedulingBounds(new BoundingSphere());
    graaf.addChild(karussell);

    // Compile after every capability is set, because capabilities can't be added to a compiled or
    // live graph.
    graaf.compile();
    SimpleUniverse u=new SimpleUniverse(c3d);
    u.getViewingPlatform().setNominalViewingTransform();
    u.addBranchGraph(graaf);
  }

  public static void main(String[] args)
  {
    Frame f= new Frame("Kuup");
    f.add(new Reageering2());
    f.setSize(300,300);
    f.setVisible(true);
  }
}
