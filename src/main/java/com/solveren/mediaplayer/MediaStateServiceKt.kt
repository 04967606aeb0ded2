/*
 * Builds a MediaState snapshot from a Media3 Player and a URI stream from MediaStateService.
 * mediaState() reads the current item, title, duration, position and converted playback state, or
 * returns a default MediaState when hasMedia() is false. playingUri maps each emitted state to its
 * audio URI.
 */
package com.solveren.mediaplayer

import java.net.URI
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.media3.common.C
import androidx.media3.common.Player

internal val POSITION_UPDATE_INTERVAL = 1.seconds

internal fun Player.currentMediaId(): String? = if (hasMedia()) currentMediaItem?.mediaId else null

internal fun Player.currentURI(): URI? = if (hasMedia()) currentMediaItem?.localConfiguration?.uri?.toString()?.let { URI.create(it) } else null

/**
 * contentDuration is C.TIME_UNSET while the length is unknown, so mediaState() reports 0 through
 * durationElse(0) instead of that sentinel.
 */
private fun Player.durationElse(default: Long): Long = contentDuration.takeIf { it != C.TIME_UNSET } ?: default

val MediaStateService.playingUri: Flow<URI?>
    get() =
        get()
            .map { mediaState ->
                val uri = mediaState.audioUri
                // STOPPED hides the URI so collectors see null; distinctUntilChanged then drops
                // repeats, such as position-only updates that carry the same URI.
                if (mediaState.playbackState == PlaybackState.STOPPED) null else uri
            }
            .distinctUntilChanged()

fun Player.mediaState(): MediaState =
    if (hasMedia())
        MediaState(
            contentId = currentMediaId(),
            title = mediaMetadata.title?.toString(),
            audioUri = currentURI(),
            durationMillis = durationElse(0),
            positionMillis = contentPosition,
            playbackState = convertPlaybackState(),
            dismissWithoutDelay = mediaMetadata.dismissWithoutDelay()
        )
    else
        MediaState()
