/*
 * Turns the repository's current Player into a stream of MediaState snapshots. states() bridges
 * listener callbacks into a flow and seeds it with the player's current state. While the player is
 * playing, it adds position updates polled at a fixed interval. get() restarts this pipeline
 * whenever the repository supplies a new player, which cancels the previous player's collection
 * and removes its listener. Everything upstream of flowOn runs on the injected main dispatcher,
 * where the player is read.
 */
package com.solveren.mediaplayer

import androidx.media3.common.Player
import com.solveren.util.coroutines.Main
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

@Deprecated(
    message = "Implementations should interact with the Player, from the MediaPlayerRepository, and consider using the PlayerView or PlayerControlView from Media3",
    replaceWith = ReplaceWith("MediaPlayerRepository", "com.solveren.mediaplayer.MediaPlayerRepository")
)
class MediaStateService @Inject constructor(
    private val mediaPlayerRepository: MediaPlayerRepository,
    @Main val dispatcher: CoroutineDispatcher
) {
    /**
     * Key for distinctUntilChangedBy in states(). It leaves out the position, so snapshots that
     * differ only in positionMillis count as equal.
     */
    private data class EssentialChanges(
        val title: String? = null,
        val audioUri: URI? = null,
        val durationMillis: Long = 0L,
        val playbackState: PlaybackState = PlaybackState.STOPPED
    )

    private fun MediaState.essentialChanges() =
        EssentialChanges(
            title = title,
            audioUri = audioUri,
            durationMillis = durationMillis,
            playbackState = playbackState
        )

    internal fun positionUpdates(player: Player, state: MediaState) = flow {
        /**
         * The first update waits one interval because states() has already emitted the state
         * itself through onStart.
         */
        delay(POSITION_UPDATE_INTERVAL)
        while (true) {
            emit(
                state.copy(
                    positionMillis = player.contentPosition
                )
            )
            delay(POSITION_UPDATE_INTERVAL)
        }
    }

    internal fun states(player: Player) =
        callbackFlow {
            val listener = MediaStateListener(channel)
            player.addListener(listener)
            // awaitClose keeps the flow open until collection is cancelled. It then detaches the
            // listener so a replaced player stops feeding a cancelled collector.
            awaitClose { player.removeListener(listener) }
        }
            .onStart {
                emit(player.mediaState())
            }
            // Position changes alone don't restart the position updates below
            .distinctUntilChangedBy { it.essentialChanges() }
            .flatMapLatest { state ->
                val updates = when (state.playbackState) {
                    // flatMapLatest cancels this polling loop as soon as an essential change
                    // arrives, such as playback leaving PLAYING.
                    PlaybackState.PLAYING -> positionUpdates(player, state)
                    else -> emptyFlow()
                }
                updates.onStart { emit(state) }
            }
            .distinctUntilChanged()
            .flowOn(dispatcher)

    fun get(): Flow<MediaState> =
        mediaPlayerRepository.player()
            .flatMapLatest { states(it) }
            .distinctUntilChanged()
}
