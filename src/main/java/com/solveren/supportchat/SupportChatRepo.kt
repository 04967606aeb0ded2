package com.solveren.supportchat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The in-app support chat: its state, the messages sent to it and what the user has seen of it.
 */
interface SupportChatRepo {
    fun addCustomTags(tags: List<String>)

    fun chatState(): Flow<SupportChat>

    suspend fun closeChat()

    fun lastSeenMessageId(): Flow<MessageId>

    suspend fun markAsSeen(id: String)

    fun removeCustomTags(tags: List<String>)

    suspend fun sendMessage(message: String)

    suspend fun sendTranscript(email: String)

    fun setTutorialInFoodlogginWasShown(shown: Boolean)

    fun tutorialInFoodlogginWasShown(): Boolean

    /**
     * Counts the agents' messages that came after the last message marked as seen; with none
     * marked, every agent message counts.
     */
    fun unreadMessageCount(): Flow<UInt> =
        combine(chatState(), lastSeenMessageId()) { chat, lastSeenId ->
            val lastSeenIndex = chat.messages.indexOfLast { it.id == lastSeenId }
            chat.messages.drop(lastSeenIndex + 1)
                .count { it is Message.Regular && it.participantName is AgentName }
                .toUInt()
        }
}
