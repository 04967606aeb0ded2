/*
 * Gives a message's string id its own type, so it can't be mixed up with other strings.
 */
package com.solveren.supportchat

@JvmInline
value class MessageId(val value: String)
