package tech.ralmevan.prismsdk.ui.audio

/**
 *  Interface for a class that can play audio
 */
interface AudioPlayerInterface {

    /**
     * Enables or disables all sounds of the SDK
     * 
     * @param value Enable sounds or not
     */
    fun enableSounds(value: Boolean) {}

    /**
     *  Play the "chime" sound
     */
    fun playChime() {}

    /**
     *  Plays the "completed" sound
     */
    fun playCompleted() {}

    /**
     *  Plays the "success" sound
     */
    fun playSuccess() {}
}
