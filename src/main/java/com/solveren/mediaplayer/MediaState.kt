/*
 * A snapshot of playback for one item, defaulting to stopped with no content.
 */
package com.solveren.mediaplayer

import java.net.URI

data class MediaState(
    val contentId: String? = null,
    val title: String? = null,
    val audioUri: URI? = null,
    val durationMillis: Long = 0L,
    val positionMillis: Long = 0L,
    val playbackState: PlaybackState = PlaybackState.STOPPED,
    val dismissWithoutDelay: Boolean = false
)

/**
 * Null while stopped; otherwise audioUri, which may itself be null.
 */
val MediaState.playingUri
    get() = audioUri.takeUnless { playbackState == PlaybackState.STOPPED }
