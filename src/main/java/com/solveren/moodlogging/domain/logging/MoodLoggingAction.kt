/*
 * One action type wrapping content and loading actions, plus navigation completion.
 */
package com.solveren.moodlogging.domain.logging

sealed interface MoodLoggingAction {
    companion object;

    data class ContentAction(val inner: Content.ContentActions) : MoodLoggingAction {
        companion object
    }

    data class LoadingAction(val inner: Loading.LoadingActions) : MoodLoggingAction {
        companion object
    }

    /**
     * Carries no data and is a single shared instance.
     */
    object NavigationComplete : MoodLoggingAction
}
