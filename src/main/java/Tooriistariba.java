/*
 * Builds a Swing applet with two toolbars. The northern one holds a text button, a separator and
 * an AWT checkbox. The southern one holds four buttons whose icons are red, blue, green and, after
 * a separator, magenta ovals. AnOvalIcon supplies those icons by filling an oval in its colour.
 */
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class Tooriistariba
extends javax.swing.JApplet
{  class AnOvalIcon implements Icon
   {  Color color;
      public AnOvalIcon(Color c)
      {	color = c; }
      public int getIconHeight()
      {	return 10;}
      public int getIconWidth()
      {	return 20;}
      /**
       * Fills the oval at the offset the button passes in, using the same 20×10 size the icon
       * reports, so the oval exactly covers the icon's area.
       */
      public void paintIcon(Component c, Graphics g, int x, int y)
      {	g.setColor(color);
	    g.fillOval(x,y,getIconWidth(),getIconHeight());
      }
   }
   public Tooriistariba()
   {  getContentPane().setLayout(new BorderLayout());
      JToolBar tb1 = new JToolBar();
      tb1.add(new JButton("Nupp"));
	  tb1.addSeparator();
      tb1.add(new Checkbox("Märkeruut"));
      getContentPane().add(tb1, BorderLayout.NORTH);
	  JToolBar tb2 = new JToolBar();
	  Icon ico = new AnOvalIcon(Color.red);
	  JButton jb = new JButton(ico);
      tb2.add(jb);
	  ico = new AnOvalIcon(Color.blue);
	  jb = new JButton(ico);
      tb2.add(jb);
      ico = new AnOvalIcon(Color.green);
      jb = new JButton(ico);
      tb2.add(jb);
      tb2.addSeparator();
      ico = new AnOvalIcon(Color.magenta);
      jb = new JButton(ico);
      tb2.add(jb);
  	  getContentPane().add(tb2, BorderLayout.SOUTH);
  	  }   
}
