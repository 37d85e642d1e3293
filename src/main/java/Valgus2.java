/*
 * Shows a sphere of radius 0.5 lit by one directional light with its default color and direction,
 * as an applet or in a 300 by 300 frame. The constructor builds the scene branch, compiles it and
 * only then attaches it to a simple universe on the applet's 3D canvas.
 */
import com.sun.j3d.utils.geometry.Sphere;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Light;
import javax.media.j3d.Material;

// Faili nimi: Valgus2.java

public class Valgus2 extends Applet
{
  public Valgus2()
  {
    setLayout(new BorderLayout());
    GraphicsConfiguration config = SimpleUniverse.getPreferredConfiguration();
    Canvas3D joonistus = new Canvas3D(config);
    add(joonistus, BorderLayout.CENTER);

    // Stseeni rumma grupp (ehitusrumm):
    BranchGroup stseeni_rumm = new BranchGroup();
    Appearance pinna_kuju = new Appearance();  // pinna kujutis (objekti värv)
    Material materjal = new Material();  // pinna materjal (objekti värv)
    pinna_kuju.setMaterial(materjal);
    Sphere pall = new Sphere(0.5f, Sphere.GENERATE_NORMALS, pinna_kuju);
    stseeni_rumm.addChild(pall);

    // Suundvalgus:
    Light p_valgus1 = new DirectionalLight();
    // A light affects only objects inside its influencing bounds; the default bounding sphere is
    // centred at the origin with radius 1, which encloses the sphere.
    p_valgus1.setInfluencingBounds(new BoundingSphere());
    stseeni_rumm.addChild(p_valgus1);

    stseeni_rumm.compile();  // Juurutavaks optimeerimiseks

    SimpleUniverse maailm = new SimpleUniverse(joonistus);

    maailm.getViewingPlatform().setNominalViewingTransform();
    maailm.addBranchGraph(stseeni_rumm);
  }

   public static void main(String[] args)
   {
    Frame raam = new Frame("Suundvalgus");
    raam.add(new Valgus2());
    raam.setSize(300,300);
    raam.setVisible(true);
   }
}
