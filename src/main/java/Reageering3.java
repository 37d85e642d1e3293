/*
 * Lets the mouse rotate, move and zoom one colour cube. Three Java 3D mouse behaviors share one
 * TransformGroup and each edits its transform. Each behavior reacts to its own mouse button, so
 * they don't clash.
 */
import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseTranslate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.TransformGroup;

public class Reageering3 extends Applet
{
  public Reageering3()
  {
    setLayout(new BorderLayout());
    Canvas3D c3d=new Canvas3D(SimpleUniverse.getPreferredConfiguration());
    add("Center", c3d);
    
    BranchGroup graaf=new BranchGroup();
    TransformGroup t=new TransformGroup();
    t.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
    // All three behaviors read the current transform before writing a new one, so both
    // capabilities are required.
    t.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    graaf.addChild(t);
    t.addChild(new ColorCube(0.4));
    
    MouseRotate karussell=new MouseRotate();
    karussell.setTransformGroup(t);
    karussell.setSchedulingBounds(new BoundingSphere());
    graaf.addChild(karussell);

    // This constructor takes the target group directly, in place of a setTransformGroup call.
    MouseTranslate nihe=new MouseTranslate(t);
    // Each pixel of drag moves the cube by 0.001 units. The negative sign moves it opposite to the
    // drag direction.
    nihe.setFactor(-0.001);
    nihe.setSchedulingBounds(new BoundingSphere());
    // Each behavior needs its own scheduling bounds to be activated.
    graaf.addChild(nihe);
    
    MouseZoom suumija=new MouseZoom();
    suumija.setTransformGroup(t);
    suumija.setSchedulingBounds(new BoundingSphere());
    graaf.addChild(suumija);
    
    graaf.compile();
    SimpleUniverse u=new SimpleUniverse(c3d);
    u.getViewingPlatform().setNominalViewingTransform();
    u.addBranchGraph(graaf);
  }

  public static void main(String[] args)
  {
    Frame f= new Frame("Reageering");
    f.add(new Reageering3());
    f.setSize(300,300);
    f.setVisible(true);
  }
}
