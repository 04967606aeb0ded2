/*
 * Lists the auth states that call for work, such as authenticating, Google or Facebook login, or
 * fetching a Facebook email. Each one keeps the RequestMode of the State it extends.
 */
package com.solveren.ui.account.auth

import com.solveren.account.AuthRequest
import com.solveren.account.RequestMode

sealed class IO(override val requestMode: RequestMode): State(requestMode) {
    data class LoginInitiated(override val requestMode: RequestMode): IO(requestMode)
    data class AuthenticatingIO(override val requestMode: RequestMode, val authRequest: AuthRequest): IO(requestMode)
    /**
     * Carries the same flag that loginAndFetchAccount takes.
     */
    data class LoggingIntoGoogleIO(override val requestMode: RequestMode, val signOutBeforehand: Boolean): IO(requestMode)
    data class LoggingIntoFacebookIO(override val requestMode: RequestMode, val signOutBeforehand: Boolean): IO(requestMode)
    data class FetchingFacebookEmailIO(override val requestMode: RequestMode): IO(requestMode)
    data class AuthenticatedIO(override val requestMode: RequestMode): IO(requestMode)
}
