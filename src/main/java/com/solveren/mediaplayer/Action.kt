/*
 * Inputs to the media player logic, covering user playback requests, deactivation, media state
 * updates and errors, with each one as its own subtype.
 */
package com.solveren.mediaplayer

sealed interface Action {
  @Deprecated("TEA") data object ControlEventComplete : Action

  data object SeekForwardRequested : Action
  data object SeekBackRequested : Action
  data object PlayPauseRequested : Action
  data object StopRequested : Action
  data object Deactivate : Action
  data class MediaStateChanged(val mediaState: MediaState) : Action
  data class ErrorOccurred(val error: Throwable) : Action
}
