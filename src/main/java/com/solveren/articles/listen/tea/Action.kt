/*
 * Defines the closed set of messages sent to the article listen store, covering seeking, playback
 * status, preparation and navigation.
 */
package com.solveren.articles.listen.tea

import kotlin.time.Duration

/**
 * Because the interface is sealed, every Action subtype is declared here, so a when over Action
 * can be exhaustive without an else branch.
 */
sealed interface Action {
    data class DraggedSeek(val percentProgress: Float) : Action

    data class IsPlayingUpdate(val isPlaying: Boolean) : Action

    data class PositionUpdate(val position: Duration) : Action

    data class SeekTo(val position: Duration) : Action

    data class SeekOffset(val offset: Duration) : Action

    data class PlaybackReady(val duration: Duration) : Action

    data object SeekForwardClicked : Action

    data object SeekBackClicked : Action

    data object TogglePlayer : Action

    data object Prepare : Action

    data object TrackPosition : Action

    data object Navigated : Action

    data object PlaybackCompleted : Action

    data class Navigate(val navIntent: NavigationIntent) : Action
}
