/*
 * Applet that shows a text file read-only in a text area that fills it. The file is named by the
 * failinimi parameter and resolved against the page's document base. init opens the URL, collects
 * the lines with a newline after each and puts the text in the area; any failure shows a message
 * there instead. The area is created in the constructor, so it exists before init and the error
 * branches can write to it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.TextArea;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/*<applet code="Tekstilugeja" width=400 height=400>
<param name=failinimi value="Algne.java">
</applet> */

/* Loeb parameetris antud faili URL-i kaudu BufferedReaderiga */

public class Tekstilugeja extends Applet {
  TextArea ta;
  URL aadress;
  public void init() {
    try {
      setLayout(new BorderLayout());
      // "kuku" stays visible only until the file text or an error message replaces it.
      add("Center", ta);
      ta.setText("kuku");
      String failinimi = getParameter("failinimi");
      aadress = new URL(getDocumentBase(), failinimi);
      System.out.println(aadress);
      try (BufferedReader jl = new BufferedReader(new InputStreamReader(
                          (aadress.openConnection()).getInputStream()))) {
        String rida = jl.readLine();
        StringBuffer tekst = new StringBuffer();
        int ridade_arv=0;
        while (rida!=null) {
          tekst.append(rida+"\n");
          rida=jl.readLine();
          ridade_arv++;
        }
        ta.setFont(new Font("Courier", Font.PLAIN, ridade_arv>20?12:12));
        ta.setEditable(false);
        ta.setText(tekst.toString());
      }
    } catch (IOException e) {
      // Connection and URL failures name the address; aadress is still null here if the URL could
      // not be built.
      ta.setText("Probleem ühendusega: "+aadress+"\n"+e.getMessage());
    } catch (Exception e) {
      ta.setText("Probleem:"+e.getMessage());
    }
  }
  public Tekstilugeja() {
  	alusta();
  }
  
  private void alusta() {
    ta=new TextArea();
  }
}
