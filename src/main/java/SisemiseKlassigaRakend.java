/*
 * On each mouse press, draws a 10×10 rectangle outline with its corner at the click point. The
 * squares are drawn straight to the applet's Graphics and paint does not redraw them, so a repaint
 * erases them.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class SisemiseKlassigaRakend extends Applet{
  /**
   * Static nested class, so it holds its own reference to the applet.
   */
  static class SisemineKlass extends MouseAdapter{
    private final SisemiseKlassigaRakend rakend;
    SisemineKlass(SisemiseKlassigaRakend rakend){
      this.rakend=rakend;
    }
    public void mousePressed(MouseEvent e){
      Graphics g=rakend.getGraphics();
      g.drawRect(e.getX(),e.getY(),10,10);
      // getGraphics returns a new context each call, which is released here after one use.
      g.dispose();
    }
  }
  public void init(){
    addMouseListener(new SisemineKlass(this));
  }
}
