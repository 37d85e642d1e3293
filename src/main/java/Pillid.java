import javax.sound.midi.Instrument;
import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

// süntesaatori kõigi pillide läbimängimine
public class Pillid {
  public static void main(String args [])  throws Exception  { 
    // süntesaatori saamine
    Synthesizer synthesizer=MidiSystem.getSynthesizer(); 
    // The synthesizer must be open before its channels produce sound.
    synthesizer.open(); 
    // pillide loend süntesaatori heliraamatust 
    Instrument[] instruments=
       synthesizer.getDefaultSoundbank().getInstruments(); 
    // Every instrument is tried on channel 0 in turn.
    MidiChannel channel=synthesizer.getChannels()[0]; 
    // Each instrument plays note 60, middle C, at velocity 50 of 127 for half a second, so the run
    // takes about half a second per instrument.
    for (int i=0;i<instruments.length;i++)  { 
      // pillide loetlemine
      System.out.println(i+": "+instruments[i]); 
      // pilli valimine kanalile
      channel.programChange(instruments[i].getPatch().getBank(),
      instruments[i].getPatch().getProgram()); 
      // noot 60 tugevusega 50
      channel.noteOn(60,50);
      // heli kõlab pool sekundit
      Thread.sleep(500); 
      // heli vaigistamine enne järgmise pilli juurde minekut
      channel.noteOff(60); 
    } 
    // MIDI lõimed hoiaksid programmi muidu käimas
    System.exit(0); 
  } 
}
