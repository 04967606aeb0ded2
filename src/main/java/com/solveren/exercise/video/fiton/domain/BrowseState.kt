/*
 * Page phases: LOADING shows an overlay, PLAYING hides the top bar.
 */
package com.solveren.exercise.video.fiton.domain

internal enum class BrowseState {
    LOADING,

    LOADED,

    PLAYING,
}
