/*
 * Wraps a plain name string as an inline value class that implements ParticipantName.
 */
package com.solveren.supportchat

@JvmInline
value class UserName(override val name: String) : ParticipantName
