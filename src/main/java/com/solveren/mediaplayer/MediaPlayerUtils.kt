package com.solveren.mediaplayer

/**
 * Widens to Long before subtracting. For example, 59500 of 60000 counts as complete.
 */
fun isMediaPlayerComplete(currentPosition: Int, duration: Int) =
    isMediaPlayerComplete(currentPosition.toLong(), duration.toLong())

// Playback within 500 ms of the end counts as complete.
fun isMediaPlayerComplete(currentPosition: Long, duration: Long) =
    duration > 0 && currentPosition >= duration - 500
