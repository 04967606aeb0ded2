package com.solveren.mediaplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.Main
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Audio Player Launcher. Start simple audio playback.
 *
 * Usage:
 * launcher.run {
 *
 *     // Request audio play
 *     beginPlayback(AudioRequest(audioUri))
 *
 *     // Restrict audio
 *     restrictAudioTo(audioUri)
 *
 *     // Stop playback
 *     stopPlayback()
 * }
 */
@Deprecated(
    message = "Implementations should interact with the Player, from the MediaPlayerRepository, and consider using the PlayerView or PlayerControlView from Media3",
    replaceWith = ReplaceWith("MediaPlayerRepository", "com.solveren.mediaplayer.MediaPlayerRepository"),
)
/**
 * Each call launches its own coroutine and waits separately for the player lookup, so calls made
 * one after another may reach the player in a different order.
 */
class MediaPlayerLauncher @Inject constructor(
        val context : Context,
        val mediaPlayerRepository: MediaPlayerRepository,
        @Main val scope: CoroutineScope,
        @Io val ioDispatcher: CoroutineDispatcher) {

    /**
     * Begin playback for audio request
     */
    fun beginPlayback(audioRequest: AudioRequest) {

        // Only the player lookup runs on ioDispatcher. After withContext returns, the player calls
        // run on the scope's dispatcher.
        scope.launch {

            // Get the player
            val player = withContext(ioDispatcher) { player() }

            player.run {

                // Play media at uri
                setMediaItem(audioRequest.mapMedia(context))

                // Prepare for playback
                prepare()

                // Play
                play()
            }
        }
    }

    /**
     * Player
     */
    suspend fun player(): Player = mediaPlayerRepository.player().first()

    /**
     * Stop playback unless the current media item is [audioUri]
     */
    fun restrictAudioTo(audioUri: URI) {

        scope.launch {

            // Get the player
            val player = withContext(ioDispatcher) { player() }

            // A null current item counts as a mismatch, so stop() also runs when nothing is
            // loaded. URIs are compared by their string form, so equivalent URIs written
            // differently also count as a mismatch.
            player.run {

                // Stop audio if we're playing any other audio
                if (currentMediaItem notMatches audioUri) {

                    // Stop
                    stop()
                }
            }
        }
    }

    /**
     * Stop current audio and playback
     */
    fun stopPlayback() {

        scope.launch {

            // Get the player
            val player = withContext(ioDispatcher) { player() }

            // Stop and clear
            player.stopAndClear()
        }
    }
}

/**
 * Check if [MediaItem] matches [uri]
 */
private infix fun MediaItem?.matches(uri: URI) =
        this?.localConfiguration?.uri?.toString() == uri.toString()

/**
 * Check if [MediaItem] does NOT match [uri]
 */
private infix fun MediaItem?.notMatches(uri: URI) = this matches uri == false
