/*
 * Models chat entries as a closed set of variants, each with a MessageId, so a when over Message
 * can cover every case; Regular carries text from any ParticipantName.
 */
package com.solveren.supportchat

sealed class Message {
    abstract val id: MessageId

    data class Regular(override val id: MessageId, val text: String, val participantName: ParticipantName) : Message()
    data class AgentJoined(override val id: MessageId, val name: AgentName) : Message()
    data class ParticipantLeft(override val id: MessageId, val name: ParticipantName) : Message()
    data class StartingChat(override val id: MessageId) : Message()
    data class System(override val id: MessageId, val text: String) : Message()
}
