/*
 * Gathers the action types of the separate activity stages into one action type, so a single
 * handler can accept any of them. Each variant wraps exactly one stage-specific action in its
 * inner property and adds no data of its own. Dispatch happens by matching on the variant and then
 * on its inner value.
 */
package com.solveren.activities.domain.start

/**
 * Being sealed, every exhaustive when over this type must change whenever a variant is added or
 * removed.
 */
sealed interface StartActivityAction {
    data class LoadingAction(val inner: Loading.LoadingActions) : StartActivityAction {
        /**
         * This companion is empty, but it gives callers a receiver for extension members such as
         * factories, for example LoadingAction.Companion.
         */
        companion object
    }
    data class StartingActivityAction(val inner: StartingActivityActions) : StartActivityAction {
        companion object
    }
    data class NavigationAction(val inner: NavigatingActions) : StartActivityAction {
        companion object
    }
    data class SelectToolActivityAction(val inner: SelectToolActivity.SelectToolActions) :
        StartActivityAction {
        companion object
    }
    data class SelectAudioAction(val inner: SelectAudioActions) : StartActivityAction {
        companion object
    }
    data class SelectMeditationAudioAction(val inner: SelectMeditationAudioActions) :
        StartActivityAction {
        companion object
    }
    data class PracticeActivityAction(val inner: PracticeActivity.PracticeActivityActions) :
        StartActivityAction {
        companion object
    }
    data class PracticeAudioActivityAction(val inner: PracticeAudioActivityActions) :
        StartActivityAction {
        companion object
    }
    data class PracticeBreathingAction(val inner: PracticeBreathing.PracticeBreathingActions) :
        StartActivityAction {
        companion object
    }
    data class CompletingActivityAction(val inner: CompletingActivityActions) :
        StartActivityAction {
        companion object
    }
    data class CompletedAction(val inner: CompletedActions) : StartActivityAction {
        companion object
    }
    data class LogPastAction(val inner: LogPast.LogPastActions) : StartActivityAction {
        companion object
    }
    /**
     * Playback actions sit beside the stage actions as one more variant, so they go through the
     * same dispatch.
     */
    data class AudioPlaybackAction(val inner: AudioPlayback.AudioPlaybackActions) :
        StartActivityAction {
        companion object
    }

    /**
     * This empty companion gives the outer type an extension receiver as well.
     */
    companion object {}
}
