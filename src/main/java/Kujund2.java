/*
 * Fills the canvas with a vertical yellow-to-orange gradient. It then clips to the outline of the
 * word "Kassikene" in 100-point Arial and fills again with a horizontal dark-to-green gradient, so
 * the word shows in the second gradient over the first.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

public class Kujund2 extends Canvas {
    public void paint(Graphics g) {
	Graphics2D g2d=(Graphics2D) g;
	TextLayout tl=new TextLayout("Kassikene", new Font("Arial",Font.PLAIN,100), 
				     new FontRenderContext(null, false, false));
	new AffineTransform().translate(20, 200);
	g2d.setPaint(new GradientPaint(200f, 0f, Color.yellow, 
				       200f, getSize().height, new Color(255, 200, 0)));
	g2d.fillRect(0,0,getSize().width, getSize().height);
	// The outline is moved 20 right and 120 down, which puts the text baseline at y=120.
	g2d.clip(tl.getOutline(AffineTransform.getTranslateInstance(20, 120)));
	g2d.setPaint(new GradientPaint(0F, 100F, new Color(66, 66, 00), 
				       getSize().width, 100F, new Color(00, 200, 100)));
	g2d.fillRect(0, 0, getSize().width, getSize().height);
    }
}

// Golden Rod: #daa520 rgb: (218, 165, 32)
// kollane: #FFFF00
// #ffc800
// Dark Green: #008060 rgb:   0, 128,  96
