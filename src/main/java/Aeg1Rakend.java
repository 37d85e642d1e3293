/*
 * Draws the current date and time in long style at (20, 50), in Estonian when that locale is
 * available and in German otherwise; the time is read afresh on every repaint.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Aeg1Rakend extends Applet {


	public void paint(Graphics g) {

		List<Locale> locales = Arrays.asList(DateFormat.getAvailableLocales());
		Locale loc = new Locale("et", "EE");
		if (!locales.contains(loc)) {
			loc = Locale.GERMANY;
		}
		g.drawString(
				DateFormat.getDateTimeInstance(DateFormat.LONG,
						DateFormat.LONG, loc).format(new Date()),20,50);
	}

}
