import java.io.IOException;

/** Hüüdlausete korduste arv failis. Tekstiabi klassi
  * abil 
  */
public class Hyydlaused {
  public static void main (String [] args) throws IOException {
    // Küsime faili ning sõna
    String failinimi=Tekstiabi.kysiVastus ("Palun failinimi:");
    String sona=Tekstiabi.kysiVastus ("Palun so~na:");
    // Loeme faili lauseteks
    String [] laused=Tekstiabi.lauseteks
     (Tekstiabi.loeFail (failinimi));
    // Loenda korrad hüüdlausetes, st. lausetes, mis lõpevad ! 
    int korrad=0;
    // lauseteks gives each "!" as a piece of its own; the piece before it is the exclamatory sentence.
    // Occurrences in other sentences are skipped.
    for (int i=0; i<laused.length; i++)
      if (i+1<laused.length && laused [i+1].equals ("!"))
        korrad+=Tekstiabi.loenda (laused [i], sona);
    System.out.println ("S\u00e4na "+sona+" oli h\ufffd\ufffddlausetes "+korrad+" korda.");
  }
}
