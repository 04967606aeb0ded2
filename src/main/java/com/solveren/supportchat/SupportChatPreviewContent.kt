/*
 * Builds a fixed sample exchange with PreviewMessage helpers and renders it as an ongoing
 * conversation.
 */
package com.solveren.supportchat

import androidx.compose.runtime.Composable

@Composable
fun SupportChatPreviewContent() {
    val messages = with(PreviewMessage) {
        listOf(
            sent("Hi there."),
            startingChat(),
            agentJoined("Bond"),
            received("Hi there, how can I help?", "Bond"),
            sent("Let me tell you about a bug that I'm experiencing.")
        )
    }

    State.Conversation.Ongoing(messages).run {
        // The empty trailing lambda means interactions in this preview do nothing.
        SupportMessagingScreen(this) {}
    }
}
