/*
 * Opens a frame that stacks two Allikas components, labelled Karu and Rebane, above one Suue
 * component in a three-row grid.
 */
import java.awt.Frame;
import java.awt.GridLayout;

// Faili nimi: Vedamine.java

public class Vedamine
{
  public static void main(String[] args)
  {
    Frame f = new Frame("Andmeveo raam");
    f.setLayout(new GridLayout(3,1));

    Allikas lnupp = new Allikas("Karu");
    f.add(lnupp);

    lnupp = new Allikas("Rebane");
    f.add(lnupp);

    f.add(new Suue("Vea siia!"));
    f.setSize(200,100);
    f.setVisible(true);
  }
}
