/*
 * Plays a sound resource once, only when the stored sound-effects preference is on. It builds a
 * MediaPlayer with sonification audio attributes and starts it without waiting for playback to
 * end. The player releases itself on completion or error, and the result reports only whether
 * playback started.
 */
package com.solveren.soundeffects.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.solveren.logger.NoomLogger
import com.solveren.soundeffects.preferences.SoundEffectsPreferencesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SoundEffectPlayer @Inject constructor(
    private val context: Context,
    private val soundEffectsPreferencesRepo: SoundEffectsPreferencesRepo
) {

    suspend fun play(resId: Int): Boolean {
        // first() suspends until the preference flow emits, then stops collecting.
        val isSoundEffectEnabled = soundEffectsPreferencesRepo.soundEffectsEnabled().first()
        return if (isSoundEffectEnabled) {
            try {
                val mediaPlayer = MediaPlayer.create(context, resId).apply {
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                    setAudioAttributes(audioAttributes)
                    setOnCompletionListener { it.release() }
                    setOnErrorListener { mp, what, extra ->
                        mp.release()
                        NoomLogger.w(TAG, "Error during playback, what:$what, extra:$extra")
                        // Returning true marks the error as handled, so the completion listener
                        // does not also run and release the player a second time.
                        true
                    }
                }
                mediaPlayer.start()

                true
            } catch (t: Throwable) {
                // Any failure while creating or starting the player is logged and reported as
                // false instead of being thrown.
                NoomLogger.w(TAG, t.stackTraceToString())
                false
            }
        } else {
            false
        }
    }

    companion object {
        private const val TAG = "SoundEffectPlayer"
    }
}
