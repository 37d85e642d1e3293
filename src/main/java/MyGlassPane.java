/*
 * Component that draws a red circle of diameter 20 centred on the stored point, and nothing while
 * the point is null. Mouse and motion events go to a CBListener built from the constructor's
 * arguments. setPoint only stores the point and does not repaint.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuBar;

class MyGlassPane extends JComponent {
    Point point;

    public MyGlassPane(AbstractButton b, JMenuBar menyyRiba, Container cp) {
        CBListener Kuular = new CBListener(b, menyyRiba, this, cp);
        addMouseListener(Kuular);
        addMouseMotionListener(Kuular);
    }

    public void paint(Graphics g) {
        if (point != null) {
            g.setColor(Color.red);
            g.fillOval(point.x - 10, point.y - 10, 20, 20);
        }
    }

    public void setPoint(Point p) {
        point = p;
    }
}
