/*
 * Draws y = x*x on a Canvas as connected line segments, fitting the x range and the sampled y
 * range into the component's size minus a 25-pixel margin. Each paint first recomputes the scale
 * from getSize, then draws the axis labels, then the curve, so resizing the frame rescales the
 * graph. miny and maxy are found once, by sampling f at the same step used for drawing.
 */
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ruutfunktsiooni graafik, mille mõõtkava arvutatakse x-i piiride
 * ja funktsiooni väärtuste järgi; teljed märgistatakse arvudega.
 */
public class Graafik5 extends Canvas { // java.awt.Canvas
	/**
	 * Field initializers run in order, so samm is set before minY() and maxY() read it; samm = 1
	 * gives 21 samples, and for x*x miny = 0 and maxy = 100.
	 */
	double minx = -10, maxx = 10, samm = (maxx - minx) / 20, miny = minY(),
			maxy = maxY();
	// ekraanitõus on pikslit ühiku kohta
	double ulatusmin = 0.01, ulatusx, ulatusy;
	int korgus, laius;
	int servaruum = 25;
	double koefitsentx, koefitsenty;
	double keskx, kesky;

	public void paint(Graphics g) {
		leiaKonstandid();
		joonistaKoordinaadid(g);
		int x, y, x1, y1;
		x = ekraaniX(minx);
		y = ekraaniY(f(minx));
		for (double jooksevx = minx; jooksevx <= maxx; jooksevx += samm) {
			x1 = ekraaniX(jooksevx);
			y1 = ekraaniY(f(jooksevx));
			g.drawLine(x, y, x1, y1);
			x = x1;
			y = y1;
		}
	}

	int ekraaniX(double x) {
		return laius / 2 + (int) ((x - keskx) * koefitsentx);
	}

	int ekraaniY(double y) {
		return korgus / 2 + (int) ((y - kesky) * koefitsenty);
	}

	double minY() {
		double min = f(minx);
		double i;
		for (i = minx; i <= maxx; i += samm)
			if (f(i) < min)
				min = f(i);
		return min;
	};

	double maxY() {
		double max = f(minx);
		double i;
		for (i = minx; i <= maxx; i += samm)
			if (f(i) > max)
				max = f(i);
		return max;
	};

	/**
	 * Arvutab mõõtkava: koefitsenty on negatiivne, sest ekraani y-telg on
	 * suunatud alla; keskpunkt (min + max) / 2 joonistatakse ekraani keskele.
	 */
	void leiaKonstandid() {
		korgus = getSize().height;
		laius = getSize().width;
		// kui graafiku ulatus on väga väike, suurendame
		ulatusx = maxx - minx;
		ulatusy = maxy - miny;
		if (ulatusx < ulatusmin)
			ulatusx = ulatusmin;
		if (ulatusy < ulatusmin)
			ulatusy = ulatusmin;
		// Example: a canvas 250 pixels wide gives (250 - 50) / 20 = 10 pixels per x unit;
		// ulatusmin keeps the divisor above zero.
		koefitsentx = (laius - 2 * servaruum) / ulatusx;
		koefitsenty = -(korgus - 2 * servaruum) / ulatusy;

		keskx = (maxx + minx) / 2;
		kesky = (maxy + miny) / 2;
	}

	void joonistaKoordinaadid(Graphics g) {
		int i, jaotisiy, jaotisix;
		// One y label per 30 pixels and one x label per 40; an inner height of 200 gives 6
		// intervals, so 7 labels.
		jaotisiy = (korgus - 2 * servaruum) / 30;
		jaotisix = (laius - 2 * servaruum) / 40;
		for (i = 0; i <= jaotisix; i += 1) {
			double d = umarda(minx + (double) i / jaotisix * (maxx - minx), 2);
			g.drawString(d + "", ekraaniX(d), korgus - 5);
		}
		for (i = 0; i <= jaotisiy; i += 1) {
			double d = umarda(miny + (double) i / jaotisiy * (maxy - miny), 2);
			g.drawString(d + "", 3, ekraaniY(d));
		}
	}

	/**
	 * Rounds to kohti decimals, e.g. 33.333 with kohti = 2 becomes 3333 / 100 = 33.33.
	 */
	double umarda(double x, int kohti) {
		return Math.round(x * Math.pow(10, kohti)) / Math.pow(10, kohti);
	}

	double f(double x) {
		return x * x;
	}

	public static void main(String args[]) {
		final Frame aken = new Frame("Ruutfunktsiooni graafik");
		aken.add(new Graafik5());
		aken.setSize(250, 250);
		aken.setVisible(true);
		aken.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e) {
				aken.setVisible(false);
				aken.dispose();
			}});
	}
}
