/*
 * Folds playback updates and control requests into the sealed State, which is one of Loading,
 * Inactive, Complete or Active. reduce sends each Action through reduceOrNull. A media update then
 * passes through a fixed chain: playback state first, then position and duration, title and id.
 * Because of that order, completion is judged from the position already held before the new update
 * is applied.
 */
package com.solveren.mediaplayer

private const val MEDIA_PLAYER_SEEK_DISTANCE = 10000L
private const val SHOW_COMPLETE_TIME_MS = 3000L

/**
 * Only Active is checked against its numbers, using the 500 ms margin. For example, 9600 of 10000
 * counts as complete. A duration of 0 never counts as complete.
 */
fun State.isComplete() =
    when (this) {
        is State.Loading -> false
        is State.Inactive -> false
        is State.Complete -> true
        is State.Active -> isMediaPlayerComplete(positionMillis.toInt(), durationMillis.toInt())
    }

/**
 * Float division, so 2500 of 10000 gives 0.25. A zero duration gives NaN or Infinity.
 */
internal fun State.Active.progress() = positionMillis.toFloat() / durationMillis

/**
 * Throws IllegalStateException whenever reduceOrNull finds no transition for the state and action.
 */
@Deprecated(message = "TEA")
fun reduce(state: State, event: Action): State =
    state.reduceOrNull(event)
        ?: error("No transition defined for $state and $event")

/**
 * Control requests are stored only on Active and yield null elsewhere, which makes reduce throw.
 * Deactivate always gives Inactive, and ErrorOccurred leaves the state unchanged.
 */
@Deprecated(message = "TEA")
private fun State.reduceOrNull(event: Action): State? =
    when (event) {
        is Action.MediaStateChanged -> mediaStateChanged(event.mediaState)
        is Action.PlayPauseRequested,
        is Action.StopRequested,
        is Action.SeekBackRequested,
        is Action.SeekForwardRequested -> (this as? State.Active)?.copy(requestedControlEvent = event)
        is Action.ControlEventComplete -> (this as? State.Active)?.copy(requestedControlEvent = null)
        is Action.Deactivate -> State.Inactive
        is Action.ErrorOccurred -> this
    }

fun State.mediaStateChanged(mediaState: MediaState): State =
    withPlaybackState(mediaState.playbackState, mediaState.dismissWithoutDelay)
        .withPositionAndDuration(mediaState.positionMillis, mediaState.durationMillis)
        .withTitle(mediaState.title)
        .withId(mediaState.contentId)

/**
 * A null id is stored as an empty string, and Inactive carries no id.
 */
fun State.withId(newId: String?): State =
    when (this) {
        is State.Active -> copy(id = newId.orEmpty())
        is State.Loading -> copy(id = newId.orEmpty())
        is State.Complete -> copy(id = newId.orEmpty())
        is State.Inactive -> this
    }

/**
 * Branch order sets priority: completion beats LOADING and STOPPED. Because Complete always
 * reports complete, it is rebuilt on every update and only Deactivate leaves it. Loading and
 * Inactive become Active with the given playback state.
 */
fun State.withPlaybackState(playbackState: PlaybackState, dismissWithoutDelay: Boolean) =
    when {
        isComplete() -> State.Complete(id, title, dismissWithoutDelay)
        playbackState == PlaybackState.LOADING -> State.Loading(id, title)
        playbackState == PlaybackState.STOPPED -> State.Inactive
        else -> when (this) {
            is State.Active -> copy(playbackState = playbackState)
            is State.Loading -> State.Active(id, title, playbackState)
            is State.Inactive -> State.Active(id, title, playbackState)
            is State.Complete -> this
        }
    }

/**
 * Only Active keeps position and duration, so this must run after withPlaybackState has promoted
 * the state.
 */
fun State.withPositionAndDuration(positionMillis: Long, durationMillis: Long) =
    (this as? State.Active)?.copy(positionMillis = positionMillis, durationMillis = durationMillis) ?: this

fun State.withTitle(newTitle: String?): State =
    when (this) {
        is State.Active -> copy(title = newTitle.orEmpty())
        is State.Loading -> copy(title = newTitle.orEmpty())
        is State.Complete -> copy(title = newTitle.orEmpty())
        is State.Inactive -> this
    }
