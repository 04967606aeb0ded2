/*
 * Closed set of profile actions: loading with a back-button flag, navigating with an intent, and
 * data-free Navigated.
 */
package com.solveren.messaging.aichatprofile

sealed interface AiChatProfileAction {
  data class Load(val showBackButton: Boolean) : AiChatProfileAction
  data class Navigate(val intent: AiChatProfileState.NavigationIntent) : AiChatProfileAction
  data object Navigated : AiChatProfileAction
}
