/*
 * Forwards play/pause, relative seek and absolute seek to whichever Player the repository's flow
 * last emitted. Construction starts collecting that flow in the injected scope, and each emission
 * is stored in a mutable field that all three public methods read. Until the first emission, every
 * call does nothing.
 */
package com.solveren.mediaplayer

import androidx.media3.common.Player
import com.solveren.util.coroutines.DefaultSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @deprecated Implementations should interact with the [Player], from the [MediaPlayerRepository],
 * and consider using the [PlayerView] or [PlayerControlView] from Media3
 */
@Deprecated(
    message = "Implementations should interact with the Player, from the MediaPlayerRepository, and consider using the PlayerView or PlayerControlView from Media3",
    replaceWith = ReplaceWith("MediaPlayerRepository", imports = ["com.solveren.mediaplayer.MediaPlayerRepository"])
)
class MediaTransportControlsService @Inject constructor(
    mediaPlayerRepository: MediaPlayerRepository,
    @DefaultSupervisor private val scope: CoroutineScope
) {
    private var player: Player? = null

    init {
        mediaPlayerRepository.player()
            .onEach { player = it }
            .launchIn(scope)
    }

    private fun Player.seekBy(millis: Long) {
        if (hasMedia()) {
            // The delta is added to the live position: at 30000 ms, seekRelative(-10000) seeks to
            // 20000.
            seekTo(currentPosition + millis)
        }
    }

    private fun Player.togglePlay() {
        // If the player does not offer COMMAND_PLAY_PAUSE, the toggle is ignored.
        if (availableCommands.contains(Player.COMMAND_PLAY_PAUSE)) {
            if (isPlaying) pause() else play()
        }
    }

    fun playOrPause() {
        player?.apply { togglePlay() }
    }

    fun seekRelative(deltaMillis: Long) {
        player?.apply { seekBy(deltaMillis) }
    }

    /**
     * Unlike seekRelative, this skips the hasMedia() check and passes the position straight
     * through.
     */
    fun seekTo(position: Long) {
        player?.seekTo(position)
    }
}
