/*
 * An applet showing a drop-down choice of three colour names, with Sinine selected first.
 */
import java.applet.Applet;
import java.awt.Choice;

public class AwtChoice1 extends Applet {
    Choice valik=new Choice();

    public void init() {
        valik.add("Sinine");
        valik.add("Punane");
        valik.add("Kollane");
        add(valik);        

    }
}
