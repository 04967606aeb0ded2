/*
 * Playback events that MediaPlayerAnalytics picks from Player callbacks before tracking.
 */
package com.solveren.mediaplayer

internal enum class EventType {
    AudioPlay,
    AudioPause,
    AudioComplete,
}
