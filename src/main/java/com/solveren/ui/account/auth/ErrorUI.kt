/*
 * Lists the failure states of the authentication flow, one per error source, each keeping the
 * request mode it failed under.
 */
package com.solveren.ui.account.auth

import com.solveren.account.AuthError
import com.solveren.account.RequestMode

/**
 * Every subclass overrides `requestMode` in its own constructor, so the mode takes part in each
 * data class's equals, copy and toString.
 */
sealed class ErrorUI(override val requestMode: RequestMode) : State(requestMode) {

    data class UnknownErrorUI(
        val throwable: Throwable,
        override val requestMode: RequestMode
    ) : ErrorUI(requestMode)

    data class NoomAuthErrorUI(
        val error: AuthError,
        override val requestMode: RequestMode
    ) : ErrorUI(requestMode)

    data class FacebookAuthErrorUI(
        val throwable: Throwable,
        override val requestMode: RequestMode
    ) : ErrorUI(requestMode)

    /**
     * Unlike the other throwable-based states, this one accepts only a GoogleAuthException.
     */
    data class GoogleAuthErrorUI(
        val throwable: GoogleAuthenticator.GoogleAuthException,
        override val requestMode: RequestMode
    ) : ErrorUI(requestMode)
}
