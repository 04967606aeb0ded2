/*
 * Sealed set of typing-indicator actions, so a when over them can be exhaustive.
 */
package com.solveren.messaging.typingindicator

sealed interface TypingIndicatorAction {
    data object ShowIndicator : TypingIndicatorAction
    data object HideIndicator : TypingIndicatorAction
    data class NewMessageSent(val aiResponseExpected: Boolean) : TypingIndicatorAction
    data object ResponseReceived : TypingIndicatorAction

    /**
     * The empty companion gives extension members a place to attach.
     */
    companion object
}
