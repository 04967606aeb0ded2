/*
 * Enumerates the events of the email login and sign-up flow: field focus, validation results,
 * submitted credentials, login-link requests with their outcomes, and failures. Because the
 * interface is sealed, a when over Event can list every case without an else branch.
 */
package com.solveren.account.emaillogin

import com.solveren.account.flow.data.LoginLinkSendingError

sealed interface Event {
    data object Created : Event

    data class FocusChanged(val field: LoginSignUpInputField) : Event {
        enum class LoginSignUpInputField {
            EMAIL, PASSWORD
        }
    }

    data class Validated(
        val email: String,
        val password: String,
        val emailError: String?,
        val passwordError: String?
    ) : Event {
        /**
         * Valid only when both error messages are null.
         */
        val isValid: Boolean
            get() = emailError == null && passwordError == null
    }

    data class ValidatedEmail(
        val email: String,
        val emailError: String?
    ) : Event {
        val isValid: Boolean
            get() = emailError == null
    }

    data class ErrorOccurred(val t: Throwable) : Event

    data class DataSubmitted(val email: String, val password: String) : Event

    data class LoginLinkRequested(val email: String) : Event

    data class LoginLinkSent(val email: String) : Event

    data class LoginLinkErrorOccurred(val error: LoginLinkSendingError) : Event

    data class EmailSubmitted(val email: String) : Event
}
