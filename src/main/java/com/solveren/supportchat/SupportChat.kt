package com.solveren.supportchat

/**
 * In SupportChatLauncherImpl, isActive decides whether the in-app chat opens instead of
 * Ixreno.
 */
data class SupportChat(
    val messages: List<Message>,
    val isActive: Boolean
)
