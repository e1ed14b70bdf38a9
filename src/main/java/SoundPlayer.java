/*
 * Plays audio files from the Sound folder on the class path, either once or looping without end.
 * Any exception raised while finding, opening or starting a file is caught and ignored, so sound
 * problems never stop the caller.
 */
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

public class SoundPlayer {
	static void Play(String path) {
		try {
		Clip clip = AudioSystem.getClip();
		AudioInputStream ais = AudioSystem.getAudioInputStream(SoundPlayer.class.getResource("Sound/" + path));
		// open reads the clip's audio data in, which is why the stream can be closed straight
		// afterwards.
		clip.open(ais);
		ais.close();
		// the clip is released once it has played
		clip.addLineListener(event -> {
			if (event.getType() == LineEvent.Type.STOP)
				clip.close();
		});
		clip.start();
		} catch(Exception e) {
			
		}
	}
	
	static void Loop(String path) {
		try {
		Clip clip = AudioSystem.getClip();
		AudioInputStream ais = AudioSystem.getAudioInputStream(SoundPlayer.class.getResource("Sound/" + path));
		clip.open(ais);
		// LOOP_CONTINUOUSLY repeats the whole clip until it is stopped, and nothing in this class
		// stops it.
		clip.loop(Clip.LOOP_CONTINUOUSLY);
		} catch(Exception e) {
			
		}
	}
}
