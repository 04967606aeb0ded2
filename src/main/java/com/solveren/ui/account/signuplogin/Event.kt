/*
 * Form events: a submit with nullable raw email and password, and a focus change naming one of two
 * fields.
 */
package com.solveren.ui.account.signuplogin

sealed class Event {
    data class DataSubmitted(
        val email: String?,
        val password: String?
    ) : Event()

    data class FocusChanged(
        val field: LoginSignUpInputField
    ) : Event() {
        enum class LoginSignUpInputField {
            EMAIL,
            PASSWORD
        }
    }
}
