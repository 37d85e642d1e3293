/*
 * Opens the default synthesizer and plays MIDI note 69 on channel 0 at velocity 65 for one second,
 * then exits.
 */
import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

public class Noot {

  public static void main(String[] args) throws Exception {
    Synthesizer sinti = MidiSystem.getSynthesizer();
    sinti.open();
    MidiChannel kanal = sinti.getChannels()[0];
    int noot = 69;
    kanal.noteOn(noot, 65);
    Thread.sleep(1000);
    kanal.noteOff(noot);
    System.exit(0);
  }
}
