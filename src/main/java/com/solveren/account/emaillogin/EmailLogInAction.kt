/*
 * Models three user intents as a closed set: logging in with credentials, requesting a password
 * reset for an email, and going back.
 */
package com.solveren.account.emaillogin

sealed interface EmailLogInAction {
    data class LogIn(val email: String, val password: String) : EmailLogInAction

    data class ForgotPassword(val email: String) : EmailLogInAction

    object Back : EmailLogInAction
}
