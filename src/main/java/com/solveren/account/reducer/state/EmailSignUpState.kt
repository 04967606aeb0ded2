/*
 * Sign-up screen states, each carrying an input state so the email, password and validation errors
 * carry through every transition.
 */
package com.solveren.account.reducer.state

sealed interface EmailSignUpState {

  val inputState: InputState

  data object Initial : EmailSignUpState {
    /**
     * Empty email and password with no errors, so the first SignUp starts with an empty error
     * list.
     */
    override val inputState: InputState.NotValidated = InputState.NotValidated(Input("", ""), emptyList())
  }

  data class Validating(override val inputState: InputState) : EmailSignUpState

  data class Validated(override val inputState: InputState) : EmailSignUpState

  data class Finishing(override val inputState: InputState) : EmailSignUpState

  data class ErrorState(override val inputState: InputState) : EmailSignUpState

}
