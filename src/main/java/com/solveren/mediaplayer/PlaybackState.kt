/*
 * Simplified player status that Media3 states are mapped onto.
 */
package com.solveren.mediaplayer

enum class PlaybackState {
    PLAYING,
    PAUSED,
    LOADING,
    STOPPED
}
