/*
 * Shows two colour cubes that the user can pick with the mouse and rotate one at a time. Each cube
 * sits under its own TransformGroup: the larger one at the origin, the smaller one raised 0.8 on
 * y. A PickRotateBehavior placed on the root rotates whichever group owns the clicked geometry.
 */
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.picking.PickTool;
import com.sun.j3d.utils.picking.behaviors.PickMouseBehavior;
import com.sun.j3d.utils.picking.behaviors.PickRotateBehavior;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

public class Reageering4 extends Applet
{
  public Reageering4()
  {
    setLayout(new BorderLayout());
    Canvas3D c3d=new Canvas3D(SimpleUniverse.getPreferredConfiguration());
    add("Center", c3d);
    
    BranchGroup graaf=new BranchGroup();
    TransformGroup pere1=new TransformGroup();

    pere1.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
    pere1.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    // Pick reporting lets a pick return this group, so the behavior knows which transform to
    // rotate.
    pere1.setCapability(TransformGroup.ENABLE_PICK_REPORTING);
    graaf.addChild(pere1);
    ColorCube laps1=new ColorCube(0.3);
    pere1.addChild(laps1);
    // GEOMETRY picking tests the actual triangles, which needs these geometry capabilities on the
    // cube.
    PickTool.setCapabilities(laps1,PickTool.INTERSECT_FULL);
    
    PickMouseBehavior pooraja=new PickRotateBehavior(graaf, c3d,
      new BoundingSphere(new Point3d(),100.0));
    pooraja.setMode(PickTool.GEOMETRY);
    // A non-zero tolerance widens the pick region around the cursor, so clicks near a cube's edge
    // still hit it.
    pooraja.setTolerance(13.f);
    graaf.addChild(pooraja);

    Transform3D m3d=new Transform3D();
    m3d.setTranslation(new Vector3f(0.0f,0.8f,0.0f));
    TransformGroup pere2=new TransformGroup(m3d);

    pere2.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
    pere2.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    // This group needs the same capabilities as pere1, or it could not be picked and rotated.
    pere2.setCapability(TransformGroup.ENABLE_PICK_REPORTING);
    graaf.addChild(pere2);
    ColorCube laps2=new ColorCube(0.2);
    pere2.addChild(laps2);
    PickTool.setCapabilities(laps2,PickTool.INTERSECT_FULL);
    
    graaf.compile();
    SimpleUniverse u=new SimpleUniverse(c3d);
    u.getViewingPlatform().setNominalViewingTransform();
    u.addBranchGraph(graaf);
  }

  public static void main(String[] args)
  {
    Frame f= new Frame("Reageering");
    f.add(new Reageering4());
    f.setSize(300,300);
    f.setVisible(true);
  }
}
