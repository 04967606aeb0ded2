/*
 * Models a media player's state as a closed set of variants that each expose an id and title,
 * starting from Inactive.
 */
package com.solveren.mediaplayer

sealed interface State {
    val id: String
    val title: String

    data object Inactive : State {
        override val id: String = ""
        override val title: String = ""
    }

    data class Loading(override val id: String, override val title: String) : State

    /**
     * Active defaults to paused at position zero with zero duration, so a new Active carries no
     * known duration until one is supplied.
     */
    data class Active(
        override val id: String,
        override val title: String,
        val playbackState: PlaybackState = PlaybackState.PAUSED,
        val positionMillis: Long = 0,
        val durationMillis: Long = 0,
        @Deprecated("TEA") val requestedControlEvent: Action? = null,
    ) : State

    data class Complete(
        override val id: String,
        override val title: String,
        val dismissWithoutDelay: Boolean,
    ) : State

    companion object {
        val initial = Inactive
    }
}
