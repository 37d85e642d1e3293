import java.applet.Applet;
import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Applet that sends one letter over SMTP to the host it was served from and echoes every command
 * and reply into the log area.
 */
public class KirjasaatjaRakend extends Applet implements ActionListener {
    TextArea tasisu=new TextArea(4,20),   // saadetava kirja sisu
	     talogi=new TextArea(4,20);   // rakendi t88 kohta n2itav info
    TextField taadress=new TextField(20),   // saaja aadress
	      tpealkiri=new TextField(20);  // kirja pealkiri
    Label laadress=new Label("Aadress:"),
	  lpealkiri=new Label("Pealkiri:");
    String masin;// rakendit serveerinud arvuti, kuhu kiri saadetakse
    Button saada=new Button("saada");
    public void init()
    {
	// The mail server is the code base host, the only host an applet is normally allowed to open a
	// socket to.
	masin=getCodeBase().getHost();
	// The address field starts as "@host", so the user only types the part before the @.
	taadress.setText("@"+masin);
	GridBagLayout grl=new GridBagLayout();
	this.setLayout(grl);
	GridBagConstraints gbc=new GridBagConstraints();
	gbc.fill=GridBagConstraints.BOTH;
	gbc.weightx=1;
	gbc.weighty=1;
	gbc.gridheight=1;
	gbc.gridx=0;
	grl.setConstraints(laadress,gbc);
	this.add(laadress);
	gbc.gridx=1;
	grl.setConstraints(taadress,gbc);
	this.add(taadress);
	gbc.gridx=0;
	gbc.gridy=1;
	grl.setConstraints(lpealkiri,gbc);
	this.add(lpealkiri);
	gbc.gridx=1;
	grl.setConstraints(tpealkiri,gbc);
	this.add(tpealkiri);
	gbc.gridx=0;
	gbc.gridy=2;
	gbc.gridwidth=2;
	grl.setConstraints(saada,gbc);
	this.add(saada);
	Label lsisu=new Label("Kirja sisu:");
	gbc.gridy=3;
	grl.setConstraints(lsisu,gbc);
	this.add(lsisu);
	gbc.gridy=4;
	gbc.gridheight=2;
	grl.setConstraints(tasisu,gbc);
	this.add(tasisu);
	Label llogi=new Label("Saatmise logi:");
	gbc.gridy=6;
	gbc.gridheight=1;
	grl.setConstraints(llogi,gbc);
	this.add(llogi);
	gbc.gridy=7;
	gbc.gridheight=2;
	grl.setConstraints(talogi,gbc);
	this.add(talogi);
	saada.addActionListener(this);
    }
    public void actionPerformed(ActionEvent e) 
    {
        saadaKiri(taadress.getText(),"saatja@post.example",
		  tpealkiri.getText(),tasisu.getText(),talogi);
    }

    void saadaKiri(String adressat,String saatja,String pealkiri,
		   String sisu,TextArea talogi)
    {
	Socket sok=null;
	try
	    {
		// punktid rea alguses kahekordistatakse: server v6tab yhe 2ra ja yksik punkt real l6petaks kirja
		String kiri=kahekordistaYksikudPunktid(sisu)+"\n\n kiri saadetud rakendi abil masinast "+InetAddress.getLocalHost().getHostName();

		talogi.append("--\u00dchendatakse masinasse "+masin+"\n");
		sok = 
		    new Socket(masin,25);
		// Autoflush is on so each println reaches the server before the following readLine blocks
		// waiting for its reply.
		PrintWriter to=new PrintWriter(sok.getOutputStream(),true);
		talogi.append("--\u00dchendus olemas\n");
		BufferedReader from  =
		    new BufferedReader(new InputStreamReader(sok.getInputStream()));
		// Each readLine takes exactly one reply line, so reads must keep step with commands: the
		// first read here is the server greeting, the second the reply to helo.
		to.println("helo "+masin);
		talogi.append("-> helo "+masin+"\n");
		talogi.append(from.readLine()+"\n");
		talogi.append(from.readLine()+"\n");
		to.println("mail from: "+saatja);
                talogi.append("-> mail from:"+saatja+"\n");
		talogi.append(from.readLine()+"\n");
		to.println("rcpt to: "+adressat);
                talogi.append("-> rcpt to: "+adressat+"\n");
		talogi.append(from.readLine()+"\n");
		to.println("DATA");
		talogi.append("-> DATA\n");
		talogi.append(from.readLine()+"\n");
		// Header lines go after DATA and before the body, ended by an empty line.
		to.println("Subject: "+pealkiri);
                talogi.append("-> Subject: "+pealkiri+"\n");
		to.println("From: \"Rakendi Kasutaja\" <"+saatja+">");
		talogi.append("-> From: \"Rakendi Kasutaja\" <"+saatja+">\n");
		// tyhi rida eraldab p2ised kirja sisust
		to.println();
		talogi.append("\n");
		to.println(kiri);
		talogi.append(kiri+"\n");
		// eraldi real olev punkt l6petab kirja
		to.println(".");
		talogi.append("-> .\n");
		// This reply answers the lone dot that ended the data.
		talogi.append(from.readLine()+"\n");
		to.println("quit");
		talogi.append("-> quit\n");
		
		talogi.append(from.readLine()+"\n");
		sok.close();
		talogi.append("-- \u00dchendus otsas\n\n");
	    } 
	catch (Exception e) // UnknownHostException, IOException
	    {
		// Any failure while connecting or talking to the server ends the dialogue, is only
		// shown in the log, and closes the connection.
		talogi.append(e.toString()+ "\n");
		try { if (sok!=null) sok.close(); } catch (Exception e2) {}
	    }
    }

    /**
     * Every line that starts with a dot gets a second dot, as SMTP asks, on the first line too:
     * ".\na\n.b" becomes "..\na\n..b"; the server takes one dot away again. Each search starts
     * after the last doubled dot, so the loop ends.
     */
    String kahekordistaYksikudPunktid(String tekst)
    {
	int leid=-1;
	tekst="\n"+tekst; // ka esimene rida algab reavahetuse j2rel
	while ((leid=tekst.indexOf("\n.",leid+1))>=0)
	    tekst=tekst.substring(0,leid)+"\n."+tekst.substring(leid+1);
	return tekst.substring(1);
    }

}
