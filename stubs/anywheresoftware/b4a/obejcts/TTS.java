// Stand-in for the B4A TTS library: the platform's text to speech, raising (event)_ready(success).
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

public class TTS {
	private TextToSpeech tts;

	public boolean IsInitialized() {
		return tts != null;
	}

	public void Initialize(final BA ba, final String eventName) {
		tts = new TextToSpeech(ba.context, status -> ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_ready", false, new Object[] {status == TextToSpeech.SUCCESS}));
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}
}
