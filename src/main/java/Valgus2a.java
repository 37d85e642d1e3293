/*
 * Lights one sphere with both a directional light and an ambient light, shown as an applet or in a
 * 300 by 300 frame. Both lights sit in the same branch group as the sphere and share the same unit
 * bounds, so each reaches it; the ambient light brightens the side the directional light leaves in
 * shadow.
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
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Light;
import javax.media.j3d.Material;

// Faili nimi: Valgus2a.java

public class Valgus2a extends Applet
{
  public Valgus2a()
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
    p_valgus1.setInfluencingBounds(new BoundingSphere());
    stseeni_rumm.addChild(p_valgus1);

    // Taustavalgus:
    Light taust_valgus = new AmbientLight();
    taust_valgus.setInfluencingBounds(new BoundingSphere());
    stseeni_rumm.addChild(taust_valgus);

    // Every child is added before compiling, because a compiled branch can only be changed through
    // capabilities, and none are set here.
    stseeni_rumm.compile();  // Juurutavaks optimeerimiseks

    SimpleUniverse maailm = new SimpleUniverse(joonistus);

    maailm.getViewingPlatform().setNominalViewingTransform();
    maailm.addBranchGraph(stseeni_rumm);
  }

   public static void main(String[] args)
   {
    Frame raam = new Frame("Suund- ja taustavalgus");
    raam.add(new Valgus2a());
    raam.setSize(300,300);
    raam.setVisible(true);
   }
}
