package tech.ralmevan.prismsdk.ui.audio

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import java.util.Locale

/**
 * Class responsible for playing text as speech for the SDK
 * 
 * @constructor
 * Creates an instance of a class that can play text as speech
 * 
 * @param context The application context to enable the use of text to speech
 */
internal class SpeechSynthesizer(context: Context) : SpeechSynthesizerInterface {
    private var isEnabled: Boolean = true
    /**
     * Initialization finishes asynchronously; the listener logs the outcome and sets the language on success.
     */
    private var tts: TextToSpeech = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            Log.i("SpeechSynthesizer", "Initialization Successful!")
            applyDefaultLanguage()
        } else {
            Log.e("SpeechSynthesizer", "Initialization Failed!")
        }
    }

    /**
     * Applies the default language once the Text to speech module is ready
     */
    private fun applyDefaultLanguage() {
        // Set the default language for the SDK as US ENGLISH
        val result = tts.setLanguage(Locale.US)

        // Check if the device can play English speech and notify if not
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.e("SpeechSynthesizer", "This Language is not supported")
        }
    }

    /**
     * Enables or disables all speech of the SDK
     * 
     * @param value Enable speech or not
     */
    override fun enableSpeech(value: Boolean) {
        Log.i("SpeechSynthesizer", "Speech Enabled: $value")
        // Stops current speech on both enable and disable, so a change of setting always cuts off
        // whatever is being spoken.
        tts.stop()
        isEnabled = value
    }

    /**
     * Makes the device to play speech from text input
     *
     * @param text The text to be played as speech
     */
    override fun speak(text: String){
        Log.i("SpeechSynthesizer", "Speaking: $text")
        // The text is logged even when speech is disabled.
        if(!isEnabled){ return }
        // QUEUE_FLUSH drops anything still queued or playing, so only the latest text is heard; no
        // params or utterance id are passed.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null,null)
    }
}
