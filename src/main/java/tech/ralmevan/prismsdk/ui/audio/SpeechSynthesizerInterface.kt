/*
 * Contract for switching speech output on or off and speaking text.
 */
package tech.ralmevan.prismsdk.ui.audio

interface SpeechSynthesizerInterface {
    fun enableSpeech(value: Boolean)
    fun speak(text: String)
}
