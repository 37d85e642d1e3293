/*
 * Draws twenty nested triangles and waits 100 ms after each. Every new triangle's corners lie a
 * tenth of the way along the previous triangle's sides, so the figure spirals inward.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;

/*
<applet code=Kolmnurgad width=300 height=300>
</applet>
*/

public class Kolmnurgad extends Applet {
    public void paint(Graphics g) {
	Dimension d=getSize();
	double x1=10,y1=d.height-10;
	double x2=d.width-10,y2=d.height-10;
	double x3=d.width/2,y3=10;
	int n=20;
	double s=0.1;
	double p=1-s;
	for (int i=0;i<n;i++) {
	    g.drawLine((int)x1,(int)y1,(int)x2,(int)y2);
	    g.drawLine((int)x2,(int)y2,(int)x3,(int)y3);
	    g.drawLine((int)x3,(int)y3,(int)x1,(int)y1);
	    try { Thread.sleep(100); } catch (Exception e){}
	    // uus tipp = p*see tipp + s*j2rgmine tipp
	    double U1=p*x1+s*x2;
	    double V1=p*y1+s*y2;
	    double U2=p*x2+s*x3;
	    double V2=p*y2+s*y3;
	    double U3=p*x3+s*x1;
	    double V3=p*y3+s*y1;
	    x1=U1;y1=V1;
	    x2=U2;y2=V2;
	    x3=U3;y3=V3;
	};
    }
}
