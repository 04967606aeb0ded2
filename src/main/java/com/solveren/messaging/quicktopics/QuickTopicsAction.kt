/*
 * Closed set of quick-topic events: scroll position, showing lobby and predefined topic lists,
 * tapping a topic, and hiding; being sealed, a `when` over it can cover every case without an else
 * branch.
 */
package com.solveren.messaging.quicktopics

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto

sealed interface QuickTopicsAction {
  data class Scroll(val isScrolledToBottom: Boolean) : QuickTopicsAction
  data class Display(
    val chatLobbyQuickTopics: List<String>?,
    val predefinedQuickTopics: List<String>?
  ) : QuickTopicsAction
  data class Click(
    val quickTopic: String,
    val analyticsChatChannel: String?,
    val analyticsChannelType: ChatChannelTypeProto.Value?
  ) : QuickTopicsAction
  data object Hide : QuickTopicsAction
}
