import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.geometry.Cone;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.media.j3d.Alpha;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Switch;
import javax.media.j3d.SwitchValueInterpolator;

// Faili nimi: Vahetus.java
// Kujundite vahetus

public class Vahetus extends Applet
{
  public Vahetus()
  {
    setLayout(new BorderLayout());
    GraphicsConfiguration config = SimpleUniverse.getPreferredConfiguration();
    Canvas3D joonistus = new Canvas3D(config);
    add(joonistus, BorderLayout.CENTER);

    BranchGroup stseeni_rumm = new BranchGroup();
    // Children are shown by index: 0 is the cube, 1 and 2 are the cones.
    Switch vaheleytmine = new Switch();

    // Esimene lehel olev kuju - kuup:
    vaheleytmine.addChild(new ColorCube(0.2));

    Cone koonus1 = new Cone(0.2f,0.4f);  // Kuju
    Cone koonus2 = new Cone(0.6f,0.4f);
    koonus1.setAppearance(new Appearance());  // Esimese kujundi välimus
    koonus2.setAppearance(new Appearance());  // Teise kujundi välimus
    vaheleytmine.addChild(koonus1);  // Teine - esimene koonus ning
    vaheleytmine.addChild(koonus2);  // kolmas - teine koonus

    // A default Alpha drives the interpolator, which steps through the child index range set
    // below.
    SwitchValueInterpolator vahetaja =
      new SwitchValueInterpolator(new Alpha(), vaheleytmine);

      // Lisab võimaluse lasta vahetust ajaliselt juhtida:
    vaheleytmine.setCapability(Switch.ALLOW_SWITCH_WRITE);
    // Without scheduling bounds the interpolator is never activated.
    vahetaja.setSchedulingBounds(new BoundingSphere());

    stseeni_rumm.addChild(vaheleytmine); // Esimene kuju stseenile
    stseeni_rumm.addChild(vahetaja);

    // Vahetatavate kujundite vahemik:
    vahetaja.setLastChildIndex(2); // Viimasele => kolmandale kujule
    // The range 0..2 covers all three children.
    vahetaja.setFirstChildIndex(0); // Esimesele => esimesele kujule

    // The write capability must be set before compile, since capabilities cannot change on a
    // compiled or live graph.
    stseeni_rumm.compile();
    SimpleUniverse maailm = new SimpleUniverse(joonistus);
    maailm.getViewingPlatform().setNominalViewingTransform();

    maailm.addBranchGraph(stseeni_rumm);
  }

   public static void main(String[] args)
   {
    Frame raam = new Frame("Kujundite vahetus");
    raam.add(new Vahetus());  // rakenduses asendada JComponent
    raam.setSize(300,300);
    raam.setVisible(true);
   }
}
