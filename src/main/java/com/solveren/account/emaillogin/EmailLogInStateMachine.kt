/*
 * Pure transition function for the login flow, where most events map straight to a next state
 * without reading the current one. Submissions enter validating states. Validation results either
 * advance the flow or return to the form with errors. Login-link events move from sending to sent
 * or to error. Only Created and focus changes keep or read the prior state.
 */
package com.solveren.account.emaillogin

import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password

/**
 * Has no else branch, so every Event subtype must be matched here.
 */
fun reducer(state: State, event: Event): State =
    when (event) {
        is Event.Created -> state

        is Event.DataSubmitted -> Ui.Validating(
            email = event.email,
            password = event.password
        )

        is Event.EmailSubmitted -> Ui.ValidatingEmail(
            email = event.email
        )

        is Event.Validated -> {
            // A valid pair wraps the raw strings in Email and Password for the next step. An
            // invalid pair keeps the typed values so the form refills next to its errors.
            if (event.isValid) {
                Ui.FinishingSignUp(
                    EmailAuthInfo(
                        email = Email(event.email),
                        password = Password(event.password)
                    )
                )
            } else {
                Ui.ShowingUi(
                    email = event.email,
                    password = event.password,
                    emailError = event.emailError,
                    passwordError = event.passwordError
                )
            }
        }

        is Event.ValidatedEmail -> {
            // This path carries only an email, so on failure the password and its error are both
            // set to null.
            if (event.isValid) {
                Ui.ContinuingWithEmail(email = event.email)
            } else {
                Ui.ShowingUi(
                    email = event.email,
                    password = null,
                    emailError = event.emailError,
                    passwordError = null
                )
            }
        }

        is Event.LoginLinkRequested -> {
            Io.SendingLoginLink(
                email = event.email
            )
        }

        is Event.LoginLinkSent -> Ui.LoginLinkSent(
            email = event.email
        )

        is Event.LoginLinkErrorOccurred -> Ui.LoginLinkError(
            error = event.error
        )

        is Event.FocusChanged -> when (state) {
            is Ui.ShowingUi -> handleFocusChanged(event, state)
            else -> state // No-op.
        }

        is Event.ErrorOccurred -> Ui.UnknownError(event.t)
    }

/**
 * Clears only the error of the focused field and leaves the other error and the entered text
 * unchanged. For example, focusing EMAIL with both errors set still keeps passwordError.
 */
private fun handleFocusChanged(event: Event.FocusChanged, state: Ui.ShowingUi): Ui.ShowingUi {
    return when (event.field) {
        Event.FocusChanged.LoginSignUpInputField.EMAIL -> {
            state.copy(emailError = null)
        }

        Event.FocusChanged.LoginSignUpInputField.PASSWORD -> {
            state.copy(passwordError = null)
        }
    }
}
