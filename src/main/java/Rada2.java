/*
 * Plays three arpeggiated major chords through the default MIDI sequencer and loops them, letting
 * one chord track be heard per pass. main builds one track per chord root, then solos the track
 * named by jd[jnr]. The end-of-track listener rewinds, restarts and moves the solo to the next jd
 * entry. The static index jnr is shared by main and the listener, so jd is walked as a 16-step
 * cycle.
 */
import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

public class Rada2
{
  static int toonika=40;
  static int kiirus=50;
  static Sequence sekvents;
  static Track[] td=new Track[3];
  /**
   * Solo order, one entry per pass: 0, 1 and 2 pick the chords rooted at notes 60, 65 and 67.
   */
  static int[] jd={0,0,0,0,1,1,0,0,2,2,1,1,0,0,0,0};
  static int jnr=0;

  static void looKolmkola(Track t, int bt)
  {
    try
    {
      ShortMessage[] s=new ShortMessage[16];
      for(int i=0;i<s.length;i++) s[i]=new ShortMessage();

      s[0].setMessage(ShortMessage.PROGRAM_CHANGE,0,25,0);
      
      s[1].setMessage(ShortMessage.NOTE_ON,0,bt,60);  
      s[2].setMessage(ShortMessage.NOTE_ON,0,bt+4,60);  
      s[3].setMessage(ShortMessage.NOTE_ON,0,bt+7,60);  

      s[4].setMessage(ShortMessage.NOTE_OFF,0,bt,60);
      s[5].setMessage(ShortMessage.NOTE_OFF,0,bt+4,60);  
      s[6].setMessage(ShortMessage.NOTE_OFF,0,bt+7,60);

      t.add(new MidiEvent(s[0],0L));
      
      // The notes start 4 ticks apart, at ticks 0, 4 and 8; at 8 ticks per quarter note that is an
      // eighth note apart.
      for(int i=1;i<4;i++) t.add(new MidiEvent(s[i],(i-1)*4L));

      // All three notes end together at tick 12, which is where the track ends.
      for(int i=4;i<7;i++) t.add(new MidiEvent(s[i],3*4L));

    }
    catch (Exception e) {e.printStackTrace();};
  }

  public static void main(String[] args) throws Exception
  {
    sekvents = new Sequence(Sequence.PPQ,8);
    
    for(int i=0;i<3;i++) td[i]=sekvents.createTrack();
        
    looKolmkola(td[0],60);
    looKolmkola(td[1],65);
    looKolmkola(td[2],67);
    
    Sequencer s=MidiSystem.getSequencer();
    s.open();
    
    s.addMetaEventListener(new MetaEventListener()
    {
      public void meta(MetaMessage meta)
      {
        try
        {
          int type=meta.getType();
          if(type==47)                  // End of track.
          {
            s.setMicrosecondPosition(0);
            s.start();
            s.setTempoInBPM(kiirus);
            // Unsolo the previous pass's track; once jnr has wrapped to 0, that is jd[15].
            s.setTrackSolo(jd[jnr>0?jnr-1:jd.length-1],false);
            s.setTrackSolo(jd[jnr++],true);
            if(jnr>=jd.length) jnr=0;
          }
        }
        catch (Exception e) {e.printStackTrace();};
      }
    });
    
    s.setSequence(sekvents);
    s.start();
    s.setTempoInBPM(kiirus);
    s.setTrackSolo(jd[jnr++],true);
  }
}
