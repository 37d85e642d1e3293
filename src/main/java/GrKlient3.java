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
 * Graafilise liidesega klient, mis ühendab serveriga
 * ja paigutab aknasse:
 * 
 * vasakul tekstiala serveri teadetega,
 * paremal üleval oma tahvel, all ühine tahvel, mille kujundid käivad läbi serveri,
 * nupuga saab ühise tahvli pildi kopeerida oma tahvlile,
 * teise nupuga saadetakse oma tahvli kujundid serverisse,
 * alumisel ribal kirjutamisväli.
 */
public class GrKlient3 extends Applet implements ActionListener, Runnable,
	JooniseKuular {
    TextField tf1, tf2, tf3;     // sisestusväljad 
    Button nupp1;
    TextArea ta1;                // teated väravast
    Tahvel3 tahvel,              // ühine tahvel, mis saab kujundid serverist
        tahvelOma;               // oma tahvel
    
    Button   kopeeriPilt,        // nupp, mis kopeerib ühise tahvli pildi oma tahvlile
        piltVorku;               // nupp, mis paneb pildi serverisse
    PrintWriter pw1;
    BufferedReader br1;
    JooniseKuular kuulaja;      // saab serverist tulnud kujundid
    
    /**
     * Koostab sisselogimise paneeli: kasutajanimi (tf1),
     * parool (tf2), server (tf3) ja nupp1
     */
	public GrKlient3(){
        initComponents();
        Panel sisenduspaneel = new Panel(new GridLayout(3, 2));
        sisenduspaneel.add(new Label("Kasutajanimi:")); 
        sisenduspaneel.add(tf1);
        sisenduspaneel.add(new Label("Parool:"));
        sisenduspaneel.add(tf2); 
        sisenduspaneel.add(new Label("Server:"));
        sisenduspaneel.add(tf3);
        // paigutus sisselogimise lehel 
        // võtame otsa serverinimeks see, mis http-ga servis on sama nime all
        try{
        	tf3.setText(getCodeBase().getHost());
        } catch(Exception e){};
        add(sisenduspaneel);
        add(nupp1); 
        
        // sündmuskuulajad
        nupp1.addActionListener(this);
        tf2.setEchoChar('*');  // maskeerib parooli sisestuseks
    }
	
	/**
	 * Määrab kuulaja, kellele edastatakse serverist
	 * tulnud kujundid.
	 * @param k kujundite kuulaja
	 */
	public void lisaJooniseKuular(JooniseKuular k){
		this.kuulaja = k;
	}
	
	public void actionPerformed(ActionEvent e) {
	    if (e.getSource() == tf1) { // läks enter läbi, sõnum sisestusväljal
	        pw1.println(tf1.getText());
	        tf1.setText("");
	    }
	    if (e.getSource() == nupp1) { // nupp Ühenda
	        try {
	        	Socket s1 = new Socket(tf3.getText(), 3001); 
	            pw1 = new PrintWriter(s1.getOutputStream(), true);
	            br1 = new BufferedReader(new InputStreamReader(s1.getInputStream()));
	            pw1.println(tf1.getText()); // kasutajanimi
	            pw1.println(tf2.getText()); // parool
	            this.lisaJooniseKuular(tahvel); // enne lõime, et esimesed kujundid ei kaoks
	            new Thread(this).start(); // käivitame lõimu käsuga start, 
                                          // mis omakorda kutsub välja run meetodi
	            removeAll();
	            System.out.println("tyhjendus");
	            // määrame tekstiala ja tahvli paigutamise
	            setLayout(new BorderLayout());
                Panel keskPaneel = new Panel(new GridLayout(1,2));
                keskPaneel.add(ta1);
                Panel parempool = new Panel(new GridLayout(2, 1));
                parempool.add(tahvelOma);
                parempool.add(tahvel);
                keskPaneel.add(parempool);
                add(keskPaneel, BorderLayout.CENTER);
                
                Panel nuppuAsi = new Panel();
                nuppuAsi.add(kopeeriPilt);
                nuppuAsi.add(piltVorku);
                Panel sisestusala = new Panel(new BorderLayout());
                sisestusala.add(tf1, BorderLayout.CENTER);
                sisestusala.add(nuppuAsi, BorderLayout.EAST);
                add(sisestusala, BorderLayout.SOUTH);
                tf1.addActionListener(this);
                tf1.setText("");
                kopeeriPilt.addActionListener(this);
                piltVorku.addActionListener(this);
                tahvel.lisaJooniseKuular(this);
                tahvelOma.lisaJooniseKuular(tahvelOma);
                validate();
            }
	        catch (Exception ex) {ta1.setText(ex.getMessage()); add(ta1); validate(); } // teade sisselogimise lehele
	    }
	    if (e.getSource() == kopeeriPilt){
	    	tahvelOma.hoidlaUusSisu(tahvel.hoidlaKoopia());
	    }
	    if (e.getSource() == piltVorku){
	    	for(Object kirjeldus:tahvelOma.hoidlaKoopia()){
	    		pw1.println(kirjeldus);
	    	}
	    }
	    
    }
	
	/**
	 * loeb serverist ridu: kujundid lähevad tahvlile, muu tekstialasse
	 */
	public void run() {
        try {
            for (;;) {
                String rida = br1.readLine();
                if (rida.startsWith(".p")){ // kujund, joonise käsud
                   saada(rida);    			 // tahvlile
                } else {
                   ta1.append(rida + "\n"); // loetud rida lisatakse tekstialasse
                }
	        }
        }
        catch (Exception ex) {
        	ex.printStackTrace();
        	ta1.append("Oled väljas");
        }
	}
	
	/**
	 * edastab kujundi kuulajale
	 */
	void saada(String rida){
		if (kuulaja == null) return;
		kuulaja.kujund(rida);
	}
	
	/**
	 * Saadab tahvlil joonistatud kujundi serverisse.
	 */
	@Override
	public void kujund(String rida) { // tahvlil seadis kasutaja ühe kujundi 'rida'
		pw1.println(rida);
	}
	
    public static void main(String args[]) {
        Frame f1 = new Frame();
        f1.add(new GrKlient3());
        f1.setSize(500, 400);
        f1.setVisible(true);
        f1.addWindowListener(new Raamikuular());
    }
    
	private void initComponents() {
    	tf1 = new TextField(15);        // sisestusvälja laius on 15 veergu
    	tf2 = new TextField(15);      
    	tf3 = new TextField("server.example", 15);   
        nupp1 = new Button("Ühenda");
        ta1 = new TextArea(5, 20);       // 5 rida, 20 veergu
        tahvel = new Tahvel3();
        tahvelOma = new Tahvel3();
        kopeeriPilt = new Button("Kopeeri");
        piltVorku = new Button("Võrku");
        kuulaja = null;
    }

	// lõpetab programmi akna sulgemisel
	static class Raamikuular extends WindowAdapter {
		public void windowClosing(WindowEvent evt) { 
			System.out.println("Programmi ots");
			System.exit(0); 
		}
	}
}
