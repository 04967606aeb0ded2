package com.solveren.supportchat

sealed class State {
    companion object {
        /**
         * Starts with no conversation and nothing typed yet.
         */
        fun initial(): State = Conversation.Empty()
    }

    /**
     * Each variant carries only its own fields, so data moves across when the state changes.
     */
    sealed class Conversation : State() {
        /**
         * The user has no ongoing conversation
         */
        data class Empty(
            val pendingMessage: String? = null
        ) : Conversation()

        /**
         * The user has an ongoing conversation
         */
        data class Ongoing(
            val messages: List<Message>,
            val pendingMessage: String? = null,
            val floatingMessage: FloatingMessage? = null,
            val isCloseRequested: Boolean = false,
            val hasPendingTranscriptRequest: Boolean = false
        ) : Conversation()

        /**
         * The conversation is closed; its messages are still available.
         */
        data class Closed(
            val messages: List<Message>
        ) : Conversation()
    }

    /**
     * Holds no data, so there is a single shared instance.
     */
    data object Finishing : State()
}
