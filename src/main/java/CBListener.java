/*
 * Forwards mouse events caught by a glass pane to the components beneath it. Only events over the
 * menu bar or over one live button are forwarded, plus the rest of any drag that began with a
 * press there. Every handler calls redispatchMouseEvent, which maps the point into content-pane or
 * menu-bar coordinates, finds the deepest component and dispatches a copy in that component's
 * coordinates. A release also beeps, passes the point to the glass pane and repaints it, then
 * clears the drag flag.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

class CBListener extends MouseInputAdapter {
    /**
     * Used only to beep on release.
     */
    Toolkit toolkit;
    Component liveButton;
    JMenuBar menuBar;
    MyGlassPane glassPane;
    Container contentPane;
    /**
     * Set by a press over the menu bar or the live button and cleared after release; while set,
     * events go to whatever component lies under the pointer.
     */
    boolean inDrag = false;
  
    public CBListener(Component liveButton,
                     JMenuBar menuBar,
                     MyGlassPane glassPane,
                     Container contentPane) {
      toolkit = Toolkit.getDefaultToolkit();
      this.liveButton = liveButton;
      this.menuBar = menuBar;
      this.glassPane = glassPane;
      this.contentPane = contentPane;
    }
  
    public void mouseClicked(MouseEvent e) {
      redispatchMouseEvent(e, false);
    }
  
    public void mouseDragged(MouseEvent e) {
      redispatchMouseEvent(e, false);
    }
  
    public void mouseEntered(MouseEvent e) {
      redispatchMouseEvent(e, false);
    }
  
    public void mouseExited(MouseEvent e) {
      redispatchMouseEvent(e, false);
    }
  
    public void mouseMoved(MouseEvent e) {
      redispatchMouseEvent(e, false);
    }
  
    public void mousePressed(MouseEvent e) {
      redispatchMouseEvent(e, false);
    }
  
    public void mouseReleased(MouseEvent e) {
      // Redispatch runs before inDrag is cleared, so the release still reaches the component where
      // the drag ended.
      redispatchMouseEvent(e, true);
      inDrag = false;
    }
  
    //A basic implementation of redispatching events.
    private void redispatchMouseEvent(MouseEvent e,
                                      boolean repaint) {
      boolean inButton = false;
      boolean inMenuBar = false;
      Point glassPanePoint = e.getPoint();
      Container container = contentPane;
      Point containerPoint = SwingUtilities.convertPoint(
                                   glassPane,
                                   glassPanePoint,
                                   contentPane);
      int eventID = e.getID();
  
      // A negative y means the point lies above the content pane, which this code treats as over
      // the menu bar.
      if (containerPoint.y < 0) { //we're not in the content
                                  // pane
        inMenuBar = true;
        container = menuBar;
        containerPoint = SwingUtilities.convertPoint(
                                           glassPane,
                                           glassPanePoint,
                                           menuBar);
        // A press over the menu bar starts a drag.
        testForDrag(eventID);
      } 
 
      // Returns the innermost visible component containing the point, or null when the point lies
      // outside the container.
      Component component = SwingUtilities.getDeepestComponentAt(
                                container,
                                containerPoint.x,
                                containerPoint.y);
  
      //Nothing under the pointer.
      if (component == null) {
          return;
      }
  
      //Events over the live button are forwarded to it.
      if (component.equals(liveButton)) {
        inButton = true;
        // A press on the live button also starts a drag; other event types leave the flag as it
        // is.
        testForDrag(eventID);
      }
  
      //Redispatch the event.
      if(inMenuBar || inButton || inDrag) {
        // Converts straight from glass-pane to component coordinates; for example, glass point
        // (120, 40) over a button whose origin maps to (100, 30) gives (20, 10).
        Point componentPoint =
          SwingUtilities.convertPoint(
                            glassPane,
                            glassPanePoint,
                            component);
        // A new event is built because the original's source and coordinates belong to the glass
        // pane; time, modifiers, click count and popup flag are kept.
        component.dispatchEvent(new MouseEvent(component,
                                               eventID, 
                                               e.getWhen(),
                                               e.getModifiers(),
                                               componentPoint.x, 
                                               componentPoint.y,
                                               e.getClickCount(),
                                               e.isPopupTrigger()));
      }
      // Only the release handler passes true, so the beep and glass-pane repaint happen once per
      // release, even when nothing lies under the pointer.
      if (repaint) {
        toolkit.beep();
        glassPane.setPoint(glassPanePoint);
        glassPane.repaint();
      }
    }
 
    /**
     * Only a press starts a drag; moves, clicks and releases leave the flag unchanged here.
     */
    private void testForDrag(int eventID) {
        if (eventID == MouseEvent.MOUSE_PRESSED) {
            inDrag = true;
        }
    }
  } //end CBListener
