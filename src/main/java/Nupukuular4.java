/*
 * Wakes every thread waiting on the shared lock object each time the action fires.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Nupukuular4 implements ActionListener {

  Object lukk;

  public Nupukuular4(Object o) {
    lukk = o;
  }

  public void actionPerformed(ActionEvent e) {
    // notifyAll requires holding the lock's monitor, hence the synchronized block.
    synchronized (lukk) {
      lukk.notifyAll(); }
    }
}
