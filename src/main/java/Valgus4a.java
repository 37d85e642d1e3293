/*
 * Lights two spheres, one raised by 0.3 and one lowered by 0.4 on Y, with a single green point
 * light below and to the left of them. Each sphere gets its offset from its own TransformGroup,
 * both share one lit Appearance, and the compiled branch is attached to a simple universe on the
 * applet's canvas, which main shows in a 300 by 300 frame.
 */
import com.sun.j3d.utils.geometry.Sphere;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Light;
import javax.media.j3d.Material;
import javax.media.j3d.PointLight;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;

// Faili nimi: Valgus4a.java

public class Valgus4a extends Applet
{
  public Valgus4a()
  {
    setLayout(new BorderLayout());
    GraphicsConfiguration config = SimpleUniverse.getPreferredConfiguration();
    Canvas3D joonistus = new Canvas3D(config);
    add(joonistus, BorderLayout.CENTER);

    // Välimus
    Appearance kuju = new Appearance();
    Material materjal = new Material();  // materjal
    kuju.setMaterial(materjal);

    // Stseeni rumma grupp (ehitusrumm):
    BranchGroup stseeni_rumm = new BranchGroup();

    // Esimene kera Y-teljel positiivses suunas:
    Transform3D rharu1 = new Transform3D();
    rharu1.setTranslation(new javax.vecmath.Vector3f(0.0f,0.3f,0.0f));
    TransformGroup tgrupp1 = new TransformGroup(rharu1); // liigutatud oksagrupp
    tgrupp1.addChild(new Sphere(0.2f, Sphere.GENERATE_NORMALS, kuju));
    stseeni_rumm.addChild(tgrupp1);
   
    // Teine kera Y telje negatiivses suunas:
    Transform3D rharu2 = new Transform3D();
    rharu2.setTranslation(new javax.vecmath.Vector3f(0.0f,-0.4f,0.0f));
    TransformGroup tgrupp2 = new TransformGroup(rharu2); // liigutatud oksagrupp
    tgrupp2.addChild(new Sphere(0.2f, Sphere.GENERATE_NORMALS, kuju));
    stseeni_rumm.addChild(tgrupp2);

    // Roheline punktvalgus (värv, asukoht, sumbumine):
    Light p_valgus1 = new PointLight(new javax.vecmath.Color3f(Color.green),
                                     new javax.vecmath.Point3f(-0.6f,-0.7f,0.0f),
                                     new javax.vecmath.Point3f(0.0f,0.0f,1.0f));
    // The attenuation (0, 0, 1) makes intensity fall as 1 over distance squared: the lower
    // sphere's centre is at squared distance 0.36 + 0.09 = 0.45 from the light, about 2.2 times
    // full strength, while the upper one at 0.36 + 1.0 = 1.36 gets about 0.74, so the lower sphere
    // looks brighter.
    p_valgus1.setInfluencingBounds(new BoundingSphere());
    stseeni_rumm.addChild(p_valgus1);

    stseeni_rumm.compile();  // Juurutavaks optimeerimiseks

    SimpleUniverse maailm = new SimpleUniverse(joonistus);

    maailm.getViewingPlatform().setNominalViewingTransform();
    maailm.addBranchGraph(stseeni_rumm);
  }

   public static void main(String[] args)
   {
    Frame raam = new Frame("Punktvalgus kahele kerale");
    raam.add(new Valgus4a());
    raam.setSize(300,300);
    raam.setVisible(true);
   }

}
