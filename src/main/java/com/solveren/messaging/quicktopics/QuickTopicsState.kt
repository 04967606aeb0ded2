/*
 * Models quick topics as loading or loaded; loaded topics are visible only when enabled and
 * scrolled to the bottom.
 */
package com.solveren.messaging.quicktopics

sealed interface QuickTopicsState {
    data object Loading : QuickTopicsState

    data class Content(
        val isEnabled: Boolean,
        val isScrolledToBottom: Boolean,
        val quickTopics: List<String>,
    ) : QuickTopicsState {
        val isVisible: Boolean
            get() = isEnabled && isScrolledToBottom
    }
}
