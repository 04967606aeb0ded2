/*
 * Extensions on a Media3 Player: isPlaying turns the player's onIsPlayingChanged callbacks into a
 * Flow, while prepareMedia and stopAndClear load one item or halt playback and empty the playlist.
 */
package com.solveren.mediaplayer

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

fun Player.isPlaying(dispatcher: CoroutineDispatcher): Flow<Boolean> =
    callbackFlow {
        val listener =
            object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    trySend(isPlaying)
                }
            }
        addListener(listener)
        // The listener stays registered only while a collector is active and is removed when
        // collection ends.
        awaitClose { removeListener(listener) }
    }
        .onStart { emit(isPlaying) }
        .distinctUntilChanged()
        .flowOn(dispatcher)

fun Player.prepareMedia(
    item: MediaItem,
    playWhenReady: Boolean = false,
) {
    this.playWhenReady = playWhenReady
    setMediaItem(item)
    prepare()
}

fun Player.stopAndClear() {
    stop()
    if (isCommandAvailable(Player.COMMAND_CHANGE_MEDIA_ITEMS)) {
        clearMediaItems()
    }
}
