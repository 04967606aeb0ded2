/*
 * Inline value class wrapping one name string as a ParticipantName.
 */
package com.solveren.supportchat

@JvmInline
value class AgentName(override val name: String) : ParticipantName
