/*
 * Models the profile screen as either loading or content, where content carries the back-button
 * flag and an optional pending navigation intent.
 */
package com.solveren.messaging.aichatprofile

sealed interface AiChatProfileState {
    data object Loading : AiChatProfileState

    /**
     * intent is non-null only from a Navigate action until the next Navigated or Load.
     */
    data class Content(
        val intent: NavigationIntent? = null,
        val showBackButton: Boolean = false,
    ) : AiChatProfileState

    sealed interface NavigationIntent {
        data object NavigateBack : NavigationIntent
        data object SupportChat : NavigationIntent
    }
}
