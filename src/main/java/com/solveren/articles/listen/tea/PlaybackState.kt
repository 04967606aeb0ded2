/*
 * Holds the player's status: a known position, duration and playing flag, or still preparing.
 */
package com.solveren.articles.listen.tea

import kotlin.time.Duration

sealed class PlaybackState {
    data class Playback(
        val position: Duration,
        val duration: Duration,
        val isPlaying: Boolean,
    ): PlaybackState()

    data object Preparing: PlaybackState()
}
