import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Esimene graafilise kasutajaliidesega klient 
 */
public class GrKlient1 extends Applet implements ActionListener, Runnable {
    TextField tf1;      // sisestusvali reale sisseloetud sõnumite jaoks
    Button nupp1;
    TextArea ta1;          // teated väravast
    Panel p1;
    Label silt1;
    PrintWriter pw1;
    BufferedReader br1;
    String seisund;
    
	public GrKlient1(){
        initComponents();
        // paigutus
        setLayout(new BorderLayout());
        p1.add(tf1); p1.add(silt1);
        add(p1, BorderLayout.SOUTH);
        add(nupp1, BorderLayout.NORTH);
        add(ta1, BorderLayout.CENTER);
        
        // sündmuskuulajad
        tf1.addActionListener(this);
        nupp1.addActionListener(this);
    }
 
	public void actionPerformed(ActionEvent e) {
	    if (e.getSource() == tf1 && pw1 != null) { // läks enter läbi, sõnum sisestusväljal (ühenduseta jääb sinna)
	        pw1.println(tf1.getText());
	        tf1.setText("");
	        if (seisund.equals("nimesisestus")) {
	        	silt1.setText("Palun parool");
	        	tf1.setEchoChar('*'); // sisestatakse parool
	        	seisund = "paroolisisestus";
	        }
	    }
	    if (e.getSource() == nupp1) { // nupp Ühenda
	        try {
	        	if (pw1 != null) pw1.close(); // eelmine ühendus suletakse, selle lõim lõpeb
	        	Socket s1 = new Socket("vestlus.example", 3001);
	            pw1 = new PrintWriter(s1.getOutputStream(), true);
	            br1 = new BufferedReader(new InputStreamReader(s1.getInputStream()));
	            new Thread(this).start(); // käivitame lõimu käsuga start, mis omakorda kutsub välja run meetodi
	            silt1.setText("Palun nimi: ");
	            seisund = "nimesisestus";
	            
	        }
	        catch (Exception ex) {ta1.setText(ex.getMessage()); }
	    }
    }
	
	/* Lõim, mis loeb pidevalt sooketist sisendvoost read
	 * kuni voog kinni läheb */
	public void run() {
        try {
            String rida;
            for (;;) {
                rida = br1.readLine();
                if (rida == null) break; // voog suleti
                ta1.append(rida + "\n"); // loetud rida lisatakse tekstialasse
	        }
        }
        catch (Exception ex) {
        	ex.printStackTrace();
        	ta1.append("Oled väljas");
        }
	}
	
    public static void main(String args[]) {
        Frame f1 = new Frame();
        f1.add(new GrKlient1());
        f1.setSize(300, 300);
        f1.setVisible(true);
        f1.addWindowListener(new Raamikuular());
    }
    
	private void initComponents() {
    	tf1 = new TextField(15);        // sisestusvälja laius on 15 veergu
        nupp1 = new Button("Ühenda");
        ta1 = new TextArea(5, 20);       // 5 rida, 20 veergu
        p1 = new Panel(new GridLayout(2, 1));
        silt1 = new Label();
        seisund = "algus";
    }

	// lõpetab programmi akna sulgemisel
	static class Raamikuular extends WindowAdapter {
		public void windowClosing(WindowEvent evt) { 
			System.out.println("Programmi ots");
			System.exit(0); 
		}
	}
}
