/*
 * Applet pairing a vertical scrollbar with a Nurgad canvas: each scrollbar move sets the polygon's
 * corner count to the bar's value.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Nurgarakend2 extends Applet 
                              implements AdjustmentListener {
    Nurgad ng = new Nurgad();
    /**
     * Starts at 3 with a minimum of 2; with a visible amount of 2 and a maximum of 20, the value
     * can reach 18.
     */
    Scrollbar sb = new Scrollbar(Scrollbar.VERTICAL,3,2,2,20);
    public void init() {
    setLayout(new BorderLayout());
    add(sb,BorderLayout.WEST);
        add(ng,BorderLayout.CENTER);
        sb.addAdjustmentListener(this);
        }
    public void adjustmentValueChanged(AdjustmentEvent ae){
        ng.muudaNurkadeArv(ae.getValue());
        }
    public static void main(String[] args) {
        Frame f = new Frame("Hulknurk");
        Applet a = new Nurgarakend2();
        // init is called by hand since the frame does not call it.
        a.init();
        f.add(a);
        f.setSize(300,300);
        f.setVisible(true);
    }
}
