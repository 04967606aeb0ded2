/*
 * Adds checks of a Playback's state against the media player's PlaybackState values.
 */
package com.solveren.activities.domain.start

import com.solveren.mediaplayer.PlaybackState

fun Playback.isPlaying() = state == PlaybackState.PLAYING

fun Playback.isStopped() = state == PlaybackState.STOPPED

private const val LOADING_DELAY = 15_000L
