package com.solveren.messaging.typingindicator

/**
 * Represents the current state of the typing indicator UI.
 */
sealed class TypingIndicatorState {
    data object Shown : TypingIndicatorState()
    data object Hidden : TypingIndicatorState()
}

/**
 * Both are milliseconds for delay: 60000 is one minute, 1800 is 1.8 seconds.
 */
internal const val TIMEOUT: Long = 60000
internal const val DEBOUNCE: Long = 1800
