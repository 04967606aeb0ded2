package tech.ralmevan.prismsdk.ui.audio

import android.content.Context
import android.media.MediaPlayer
import tech.ralmevan.prismsdk.ui.resources.Sounds
import tech.ralmevan.prismsdk.ui.resources.chime
import tech.ralmevan.prismsdk.ui.resources.completed
import tech.ralmevan.prismsdk.ui.resources.success

/**
 * Class responsible for playing sounds for the SDK
 * @constructor
 * Creates an instance of a class that can play audio
 * 
 * @param context The application context to enable the use of multimedia
 */
internal class AudioPlayer(context: Context) : AudioPlayerInterface {
    /**
     * Checked before every play call; turning sounds off also stops any sound already playing.
     */
    private var isEnabled: Boolean = true
    /**
     * One player per sound, created once here, so each play call reuses the same player instead of
     * loading the sound again.
     */
    private val chimePlayer: MediaPlayer = MediaPlayer.create(context, Sounds.chime)
    private val successPlayer: MediaPlayer = MediaPlayer.create(context, Sounds.success)
    private val completedPlayer: MediaPlayer = MediaPlayer.create(context, Sounds.completed)

    /**
     * Enables or disables all sounds of the SDK
     *
     * @param value Enable sounds or not
     */
    override fun enableSounds(value: Boolean) {
        isEnabled = value
        // Stop all sounds if sounds are disabled
        if(!value){
            chimePlayer.stop()
            chimePlayer.prepare()
            successPlayer.stop()
            successPlayer.prepare()
            completedPlayer.stop()
            completedPlayer.prepare()
        }
    }

    /**
     * Play the "chime" sound
     */
    override fun playChime(){
        // While disabled the call returns at once; nothing is queued to play later.
        if(!isEnabled){ return }
        chimePlayer.start()
    }

    /**
     * Plays the "completed" sound
     */
    override fun playCompleted(){
        if(!isEnabled){ return }
        completedPlayer.start()
    }

    /**
     * Plays the "success" sound
     */
    override fun playSuccess(){
        if(!isEnabled){ return }
        successPlayer.start()
    }
}
