import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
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
 * Eelmise teisendus klientprogrammi muundamine rakenduseks (application),
 * mis käivitab raami ja applet selle sisse.
 */
public class GrKlient1a extends Applet implements ActionListener, Runnable {
    TextArea tf1;      // sisestusvali reale sisseloetud sõnumite jaoks
    TextField tfKasutajanimi;
    Button nupp1, sisesta;
    TextArea ta1;          // teated väravast
    Panel p1;
    Label silt1;
    PrintWriter pw1;
    BufferedReader br1;
    String seisund;

	public GrKlient1a(){
        initComponents();
        // paigutus
        setLayout(new BorderLayout());
        p1.add(tf1, BorderLayout.NORTH); 
        p1.add(sisesta, BorderLayout.SOUTH);
        add(p1, BorderLayout.SOUTH);
        add(tfKasutajanimi, BorderLayout.NORTH);
        add(ta1, BorderLayout.CENTER);
        
        // sündmuskuulajad
        nupp1.addActionListener(this);
        sisesta.addActionListener(this);
    }
 
	public void actionPerformed(ActionEvent e) {
	    if (e.getSource() == sisesta) { // nupp Sisesta
	    	if (tf1.getText().length() ==0 || pw1 == null) return; // ühenduseta jääb tekst alles
	        pw1.println(tfKasutajanimi.getText() + 
	        		": " + tf1.getText());
	        tf1.setText("");
	    }
	    if (e.getSource() == nupp1) { // nupp Ühenda
	        try {
	        	return;
	        }
	        catch (Exception ex) {ta1.setText(ex.getMessage()); }
	    }
    }
	
	// meetod kutsutakse välja brauseri poolt
	public void start() {
			try {
	        	Socket s1 = new Socket("vestlus.example", 3001);
	            pw1 = new PrintWriter(s1.getOutputStream(), true);
	            br1 = new BufferedReader(new InputStreamReader(s1.getInputStream()));

	            // käivitame sisendi lugemise lõime
	            new Thread(this).start(); // käivitame lõimu käsuga start, 
	                                      // mis omakorda kutsub välja run meetodi
	            silt1.setText("Palun nimi: ");
	            seisund = "nimesisestus";
	            
	        }
	        catch (Exception ex) {ta1.setText(ex.getMessage()); }
	    }

	// brauser kutsub lehelt lahkudes; start ühendub tagasi tulles uuesti
	public void stop() {
		if (pw1 != null) pw1.close();
	}

	/* Lõim, mis loeb pidevalt sooketist sisendvoost read
	 * kuni voog kinni läheb */
	public void run() {
        try {
            String rida = br1.readLine();
            while (rida!=null) {
                ta1.append(rida + "\n"); // loetud rida lisatakse tekstialasse
                rida = br1.readLine();
	        }
        }
        catch (Exception ex) {
        	ex.printStackTrace();
        	ta1.append("Oled väljas");
        }
        seisund = "algus";
	}
	
    public static void main(String args[]) {
        Frame f1 = new Frame();
        f1.add(new GrKlient1a());
        f1.setSize(300, 300);
        f1.setVisible(true);
        ((Applet) f1.getComponent(0)).start(); // nagu brauser: rakend ühendub
        f1.addWindowListener(new Raamikuular());
    }
    
	private void initComponents() {
    	tf1 = new TextArea(5, 50);
    	tfKasutajanimi = new TextField("Kasutajanimi");
        nupp1 = new Button("Ühenda");
        sisesta = new Button("Sisesta");
        ta1 = new TextArea(5, 20);       // 5 rida, 20 veergu
        p1 = new Panel(new BorderLayout());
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
