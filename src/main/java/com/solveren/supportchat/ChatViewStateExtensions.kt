/*
 * Maps each State variant to the values the chat UI reads. The `when` blocks have no `else`, so
 * adding a State variant fails to compile until it is handled here.
 */
package com.solveren.supportchat

val State.floatingMessage: FloatingMessage?
    get() = when (this) {
        is State.Conversation.Ongoing -> floatingMessage
        else -> null
    }

val State.messages: List<Message>
    get() = when (this) {
        is State.Conversation.Closed -> messages
        is State.Conversation.Empty -> emptyList()
        State.Finishing -> emptyList()
        is State.Conversation.Ongoing -> messages
    }

/**
 * The menu is shown only for an ongoing conversation that already holds at least one message.
 */
val State.isMenuVisible: Boolean
    get() = when (this) {
        is State.Conversation.Closed -> false
        is State.Conversation.Empty -> false
        State.Finishing -> false
        is State.Conversation.Ongoing -> messages.isNotEmpty()
    }

/**
 * Empty and ongoing conversations accept replies; closed and finishing states disable input.
 */
val State.isReplyEnabled: Boolean
    get() = when (this) {
        is State.Conversation.Closed -> false
        is State.Conversation.Empty -> true
        State.Finishing -> false
        is State.Conversation.Ongoing -> true
    }
