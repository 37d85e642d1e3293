/*
 * Lets the user draw lines, rectangles, ovals and freehand strokes with the mouse, and keeps each
 * shape as a text description. Mouse press and release set two points. saada turns them into a
 * description such as ".pr 10 20 30 40" for the shape chosen in kujundivalik and passes it to the
 * registered kuulaja. kujund draws that text with joonista and appends it to hoidla, and paint
 * replays every stored description so a repaint restores the picture. Nothing is drawn until a
 * listener is set with lisaJooniseKuular, which main does by registering the applet with itself.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class Tahvel3 extends Applet implements MouseListener, 
  MouseMotionListener, JooniseKuular, ActionListener {

  // hax, hay, hyx, hyy - hiire klahvi all hoidmise 
  // ja vabastamisega seotud hiireasukohad
  int hax, hay, hyx, hyy;
  /**
   * Item texts for kujundivalik; saada and mouseDragged compare the selected item with these exact
   * strings, so the two places must stay equal.
   */
  String[] kujundid = {"Joon", "Ristkülik", "Ovaal", 
    "Vabakäejoon"};
  Choice kujundivalik;
  JooniseKuular kuulaja;
  /**
   * Shape descriptions in drawing order; paint redraws them first to last, and hoidlaKoopia and
   * hoidlaUusSisu read and replace the whole list.
   */
  LinkedList hoidla;
  Button tyhjenda;

  public Tahvel3() {
    // alusta creates the components, so it must run before they are filled and added below.
    alusta();
    addMouseListener(this);
    addMouseMotionListener(this);
    for (int i = 0; i < kujundid.length; i++) {
      kujundivalik.addItem(kujundid[i]);
    }
    add(kujundivalik);
    add(tyhjenda);
    tyhjenda.addActionListener(this);
  }

  public void lisaJooniseKuular(JooniseKuular kuulaja) {
    this.kuulaja = kuulaja;
  }

  public void paint(Graphics g) {
    for (Iterator i = hoidla.iterator(); i.hasNext();) {
      joonista((String)i.next());
    }
  }

  /**
   * Expects a type token and four integers: for ".pj" two end points, for ".pr" and ".po" a
   * corner, width and height. Fewer than four numbers or a non-number throws, the exception is
   * printed and nothing is drawn; an unknown type token also draws nothing.
   */
  void joonista(String s) {
    try {
      Graphics g = getGraphics();
      StringTokenizer st = new StringTokenizer(s);
      String tüüp = st.nextToken();
      int[] koord = new int[4];
      for (int i = 0; i < 4; i++) {
        koord[i] = Integer.parseInt(st.nextToken());  
      }
      if (tüüp.equals(".pj"))
        g.drawLine(koord[0], koord[1], koord[2], koord[3]);
      if (tüüp.equals(".pr"))
        g.drawRect(koord[0], koord[1], koord[2], koord[3]);
      if (tüüp.equals(".po"))
        g.drawOval(koord[0], koord[1], koord[2], koord[3]);
      g.dispose();
    } catch (Exception e) {e.printStackTrace();}
  }

  /**
   * Listener callback: draws the shape at once and stores it so later repaints keep it.
   */
  public void kujund(String kirjeldus) {
    joonista(kirjeldus);
    hoidla.add(kirjeldus);
  }

  public void mousePressed(MouseEvent m) {
    hax = m.getX(); hay = m.getY();
  }

  public void mouseReleased(MouseEvent m) {
    hyx = m.getX(); hyy = m.getY();
    saada();
  }
  
  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == tyhjenda) {
      // Clearing the list alone would leave the old shapes on screen; the repaint lets the area be
      // cleared and paint redraws the now empty list.
      hoidla.clear();
      repaint();
    }
  }

  public void mouseDragged(MouseEvent m) {
    // In freehand mode each drag event sends a short segment from the previous point to the
    // current one, and the current point then becomes the start of the next segment, so the
    // segments join into one stroke.
    if (kujundivalik.getSelectedItem().equals("Vabakäejoon")) {
      hyx = m.getX(); hyy = m.getY();
      saada();
      hax = hyx; hay = hyy;
    }
  }

  public void mouseMoved(MouseEvent m) {
    ;
  }

  public void mouseClicked(MouseEvent m) {
    ;
  }

  public void mouseEntered(MouseEvent m) {
    ;
  }

  public void mouseExited(MouseEvent m) {
    ;
  }
  
  /**
   * Sends nothing when no listener is set. Rectangle and oval send the upper left corner, width and
   * height, whichever way the mouse went: pressing at 10,20 and releasing at 40,60 gives
   * ".pr 10 20 30 40", and so does pressing at 40,60 and releasing at 10,20.
   */
  void saada() {   // saadab valitud kujundi kirjelduse kuulajale
    if (kuulaja == null) return;
    int dx = Math.abs(hyx-hax);  int dy = Math.abs(hyy-hay);
    int vx = Math.min(hax, hyx), vy = Math.min(hay, hyy);   // vasak ülemine nurk
    // Freehand segments are sent as ordinary ".pj" lines, so stored lines and strokes look the
    // same.
    if (kujundivalik.getSelectedItem().equals("Joon") ||
        kujundivalik.getSelectedItem().equals("Vabakäejoon"))
      kuulaja.kujund(".pj "+hax+" "+hay+" "+hyx+" "+hyy);
    if (kujundivalik.getSelectedItem().equals("Ristkülik"))
      kuulaja.kujund(".pr "+vx+" "+vy+" "+dx+" "+dy);
    if (kujundivalik.getSelectedItem().equals("Ovaal"))
      kuulaja.kujund(".po "+vx+" "+vy+" "+dx+" "+dy);
  }

  /**
   * Returns a new list holding the same descriptions, so the caller can change the list without
   * changing hoidla.
   */
  public LinkedList hoidlaKoopia() {
    return new LinkedList(hoidla);
  }

  /**
   * Replaces all stored shapes with the given ones and repaints so the screen matches.
   */
  public void hoidlaUusSisu(Collection c) {
    hoidla.clear();
    hoidla.addAll(c);
    repaint();
  }

  /* ... Test: */

  public static void main(String[] argumendid) {
    Frame aken = new Frame();
    Tahvel3 tahvel = new Tahvel3();
    // The applet is its own listener, so each gesture goes straight back into kujund to be drawn
    // and stored.
    tahvel.lisaJooniseKuular(tahvel);
    aken.add(tahvel);
    aken.setSize(300, 300);
    aken.setVisible(true);
  }
  
  private void alusta() {
  	// muutujate algväärtused
  	kujundivalik=new Choice();
  	kuulaja=null;
  	hoidla=new LinkedList();
  	tyhjenda=new Button("Tühjenda");
  }

}
