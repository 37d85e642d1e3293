/*
 * Shows a single sphere lit only by ambient light, either as an applet or inside a 300 by 300
 * frame from main. The constructor puts a 3D canvas in the applet, builds a branch group holding
 * the sphere and the light, and hands it to a simple universe bound to that canvas, which renders
 * it from then on.
 */
import com.sun.j3d.utils.geometry.Sphere;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Light;
import javax.media.j3d.Material;

// Faili nimi: Valgus1.java

public class Valgus1 extends Applet
{
  public Valgus1()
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
    // A Material on the appearance turns on lighting for the sphere, and the generated normals let
    // the lights shade its surface.
    Sphere pall = new Sphere(0.5f, Sphere.GENERATE_NORMALS, pinna_kuju);
    stseeni_rumm.addChild(pall);

    // Taustavalgus:
    Light taust_valgus = new AmbientLight();
    taust_valgus.setInfluencingBounds(new BoundingSphere());
    stseeni_rumm.addChild(taust_valgus);

    SimpleUniverse maailm = new SimpleUniverse(joonistus);

    maailm.getViewingPlatform().setNominalViewingTransform();
    maailm.addBranchGraph(stseeni_rumm);
  }

   public static void main(String[] args)
   {
    Frame raam = new Frame("Kuup");
    raam.add(new Valgus1());
    raam.setSize(300,300);
    raam.setVisible(true);
   }
}
