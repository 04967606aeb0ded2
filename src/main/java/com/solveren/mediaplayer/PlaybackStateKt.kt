/*
 * Buffering maps to LOADING. Ready maps to PLAYING or PAUSED by playWhenReady. Idle, ended and any
 * other value map to STOPPED.
 */
package com.solveren.mediaplayer

import androidx.media3.common.Player

fun Player.convertPlaybackState(playbackState: Int = this.playbackState): PlaybackState {
    return when (playbackState) {
        Player.STATE_BUFFERING -> PlaybackState.LOADING

        Player.STATE_READY ->
            when (playWhenReady) {
                true -> PlaybackState.PLAYING
                else -> PlaybackState.PAUSED
            }
        else -> PlaybackState.STOPPED
    }
}
