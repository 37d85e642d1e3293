/*
 * Swing applet whose button label is HTML, so Swing renders part of the text in red.
 */
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;

/*
<html><body>
<applet code="HTMLnupp.class" width=120 height=60></applet>
</BODY></HTML>
 * 
 */
public class HTMLnupp extends JApplet{
    JComponent nupp = new JButton("<html>Algus<font color=red>nupp</font></html>");
    
    @Override
	public void init(){
        getContentPane().add(nupp);
    }

}
