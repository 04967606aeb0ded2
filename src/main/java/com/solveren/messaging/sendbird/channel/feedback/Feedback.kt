package com.solveren.messaging.sendbird.channel.feedback

/**
 * The feedback a user can provide about a chat message.
 */
sealed interface Feedback {
    data object Positive : Feedback

    /**
     * Carries the trimmed comment from the feedback dialog, or null when the input view is
     * missing.
     */
    data class Negative(val message: String? = null) : Feedback
}
