/*
 * An applet with a multi-select colour list above a text area and a Küsi button. Pressing the
 * button writes every selected name into the text area, one per line.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.List;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AwtList2 extends Applet implements  ActionListener {
    /**
     * Three visible rows, with multiple selection enabled.
     */
    List list1=new List(3,true);
    TextArea ta1=new TextArea(3,40);
    Button kysi=new Button("Küsi");
    public void actionPerformed(ActionEvent ae) {
        String [] v=list1.getSelectedItems();
        StringBuffer sb=new StringBuffer();
        // With nothing selected the array is empty, so the text area is cleared.
        for(int i=0;i<v.length;i++)
            sb.append(v[i]+"\n");
    ta1.setText(sb.toString());
    }

   public void init() {
        list1.add("Sinine");
        list1.add("Punane");
        list1.add("Kollane");
        // Index 0 inserts Valge at the top, so the list reads Valge, Sinine, Punane, Kollane.
        list1.add("Valge",0);

       setLayout(new BorderLayout());
       add(BorderLayout.NORTH,list1);
       add(BorderLayout.CENTER,ta1);
       add(BorderLayout.SOUTH,kysi);
       kysi.addActionListener(this);
    }
}
