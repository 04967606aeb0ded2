/*
 * Names which form field failed validation: the email or the password.
 */
package com.solveren.account.reducer.state

sealed interface InputError {
    data object EmailError : InputError
    data object PasswordError : InputError
}
