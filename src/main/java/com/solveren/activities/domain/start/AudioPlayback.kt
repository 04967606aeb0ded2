package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import java.net.URI

sealed interface AudioPlayback : ScreenState {
    val playback: Playback?

    val option: ToolActivityDefinition.Option

    val selectedActivity: ToolActivityDefinition

    val toolDefinition: ToolDefinition

    fun update(playback: Playback?): AudioPlayback

    /**
     * Left empty so extension functions can be declared on it and called as AudioPlayback.name().
     */
    companion object

    sealed interface AudioPlaybackActions {
        companion object

        data class StartPlayback(val uri: URI, val name: String) : AudioPlaybackActions

        /**
         * Has the same fields as StartPlayback; a separate type lets handlers tell a restart from
         * a first start.
         */
        data class RestartPlayback(val uri: URI, val name: String) : AudioPlaybackActions

        object PlayPause : AudioPlaybackActions

        object ErrorWhileLoading : AudioPlaybackActions

        object Complete : AudioPlaybackActions

        data class ProgressUpdate(val playback: Playback?) : AudioPlaybackActions

        data class SeekTo(val value: Long) : AudioPlaybackActions
    }
}
