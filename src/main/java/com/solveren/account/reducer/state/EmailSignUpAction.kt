/*
 * Actions for the sign-up reducer: SignUp starts validation, ValidInput and InvalidInput carry its
 * result back, and the other actions reset, leave or report a failure.
 */
package com.solveren.account.reducer.state

import arrow.core.NonEmptyList

sealed class EmailSignUpAction {

  data object Initialize : EmailSignUpAction()

  data class SignUp(val input: Input) : EmailSignUpAction()

  data class InvalidInput(val input: Input, val inputErrors: NonEmptyList<InputError>) : EmailSignUpAction()

  data class ValidInput(val input: Input) : EmailSignUpAction()

  data object Back : EmailSignUpAction()

  data class ErrorOccurred(val t: Throwable) : EmailSignUpAction()

}
