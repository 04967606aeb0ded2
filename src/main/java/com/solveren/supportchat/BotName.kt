/*
 * Inline value class wrapping one name string as a ParticipantName, kept distinct from AgentName.
 */
package com.solveren.supportchat

@JvmInline
value class BotName(override val name: String) : ParticipantName
