import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.media.j3d.Behavior;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.WakeupOnAWTEvent;

/**
 * Klahvikuular kuubi pööramiseks: iga klahvivajutus pöörab kuupi samm radiaani võrra ümber
 * püsttelje. Nurka hoitakse siin, sest teisendusrühmalt teisendust lugeda ei lubata.
 */
public class R1Klahvikuular extends Behavior {
    TransformGroup t;
    double nurk = 0; // praegune pöördenurk
    double samm = 0.1; // ühe vajutuse pööre
    Transform3D poore = new Transform3D();
    // ärgatakse klahvivajutuse peale
    WakeupOnAWTEvent klahv = new WakeupOnAWTEvent(KeyEvent.KEY_PRESSED);

    public R1Klahvikuular(TransformGroup t) {
        this.t = t;
    }

    public void initialize() {
        wakeupOn(klahv);
    }

    public void processStimulus(Enumeration kriteeriumid) {
        nurk += samm;
        poore.rotY(nurk);
        t.setTransform(poore);
        wakeupOn(klahv); // ootame järgmist vajutust
    }
}
