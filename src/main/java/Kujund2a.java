/*
 * Fills the canvas with a cyclic horizontal gradient. Because the last argument is true, it
 * repeats yellow to green and back over every 100 pixels.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class Kujund2a extends Canvas {
    public void paint(Graphics g) {
	Graphics2D g2d=(Graphics2D) g;
	g2d.setPaint(new GradientPaint(0F, 100F, Color.yellow, 
				       100F, 100F, new Color(00, 200, 100),true));
	g2d.fillRect(0, 0, getSize().width, getSize().height);
    }
}
