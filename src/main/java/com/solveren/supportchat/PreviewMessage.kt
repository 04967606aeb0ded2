/*
 * Builds sample messages for previews: received ones name an AgentName sender, and sent ones a
 * fixed UserName "User".
 */
package com.solveren.supportchat

internal object PreviewMessage {
    fun agentJoined(agentName: String) = Message.AgentJoined(dummyId(), AgentName(agentName))
    fun received(text: String, agentName: String) = Message.Regular(dummyId(), text, AgentName(agentName))
    fun sent(text: String) = Message.Regular(dummyId(), text, UserName("User"))
    fun startingChat() = Message.StartingChat(dummyId())

    /**
     * Every preview message gets this same id, so ids don't tell them apart.
     */
    private fun dummyId() = MessageId("123")
}
