/*
 * An applet showing a scrolling list of five colour names in the order they were added, with
 * single selection.
 */
import java.applet.Applet;
import java.awt.List;

public class AwtList1 extends Applet {
    List list1=new List();

    public void init() {
        list1.add("Sinine");
        list1.add("Punane");
        list1.add("Kollane");
        list1.add("Valge");
        list1.add("Roheline");

        add(list1);
    }
}
