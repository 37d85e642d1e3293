/**
 * Ball that moves in its own thread: the constructor picks random speeds below 5 per step and
 * starts the thread, and run moves the ball every 50 ms, sending it back at the box edges. x() and
 * y() give the position truncated to int.
 */
class Pall2 extends Thread { 
    double x = 100, y = 100, dx, dy;
    int vasak = 20, ulal = 50, parem = 180, all = 180;
    
    public Pall2() {
        dx = 5*Math.random(); dy = 5*Math.random();
        start();
    }
    
    public void run() {
        setPriority(3);
        while (true) {
            // Setting the sign with Math.abs instead of negating keeps a ball that is already
            // heading back from flipping direction again.
            if (x > parem) dx = -Math.abs(dx);
            if (y > all) dy = -Math.abs(dy);
            if (x < vasak) dx = Math.abs(dx);
            if (y < ulal) dy = Math.abs(dy);
            x += dx;
            y += dy;
            Thread.yield();
            try {
                Thread.sleep(50);
            } catch (Exception ex) {}
        }
    }
    
    public int x() { 
        return (int)x; 
    }
    
    public int y() { 
        return (int)y; 
    }
    
}
