/*
 * Immutable snapshot of one media item's playback: length, current position, player state, source
 * URI and display name.
 */
package com.solveren.activities.domain.start

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.mediaplayer.PlaybackState
import java.net.URI

@StabilityInferred(parameters = 0)
data class Playback(
    val duration: Long,
    val position: Long,
    val state: PlaybackState,
    val uri: URI,
    val name: String,
)
