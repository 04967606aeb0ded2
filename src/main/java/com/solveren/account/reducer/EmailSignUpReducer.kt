/*
 * Turns email sign-up actions into new states. A SignUp action yields Validating and also
 * schedules a check of the email and password; that check comes back as a ValidInput or
 * InvalidInput action, and either one yields Validated. While the check runs, errors from an
 * earlier Invalid input are kept so they stay visible. Back and ErrorOccurred keep the current
 * input state and move to Finishing or ErrorState.
 */
package com.solveren.account.reducer

import arrow.core.NonEmptyList
import com.solveren.account.Analytics
import com.solveren.account.reducer.state.EmailSignUpAction
import com.solveren.account.reducer.state.EmailSignUpState
import com.solveren.account.reducer.state.InputError
import com.solveren.account.reducer.state.InputState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.util.isValidEmail
import javax.inject.Inject

class EmailSignUpReducer @Inject constructor(
  private val analytics: Analytics
) : Reducer<EmailSignUpState, EmailSignUpAction> {

  companion object {
    /**
     * A password of 3 characters fails and one of 4 passes.
     */
    private const val PASSWORD_MIN_LENGTH = 4
  }

  override fun EffectBuilder<EmailSignUpAction>.reduce(state: EmailSignUpState, action: EmailSignUpAction): EmailSignUpState {

    return when (action) {

      is EmailSignUpAction.Initialize -> EmailSignUpState.Initial

      is EmailSignUpAction.SignUp -> {
        val input = action.input
        // Errors are carried over only when the current input is Invalid; any other input state
        // starts with an empty list.
        val inputErrors = (state.inputState as? InputState.Invalid)?.inputErrors ?: emptyList()
        val inputState = InputState.NotValidated(input, inputErrors)
        EmailSignUpState.Validating(inputState).also {
          // The check runs through the effect builder, so its result arrives later as another
          // action instead of changing the state returned here.
          validateInput(it)
        }
      }

      is EmailSignUpAction.InvalidInput -> {
        val input = action.input
        val inputErrors = action.inputErrors
        val inputState = InputState.Invalid(input, inputErrors)
        EmailSignUpState.Validated(inputState)
      }

      is EmailSignUpAction.ValidInput -> {
        val input = action.input
        EmailSignUpState.Validated(InputState.Valid(input))
      }

      is EmailSignUpAction.Back -> EmailSignUpState.Finishing(state.inputState)

      is EmailSignUpAction.ErrorOccurred -> EmailSignUpState.ErrorState(state.inputState)

    }
  }


  private fun isValidPassword(password: String): Boolean =
    password.length >= PASSWORD_MIN_LENGTH


  /**
   * Maps each error to the cause string that is sent to analytics.
   */
  internal fun toCause(inputError: InputError): String = when (inputError) {
    InputError.EmailError -> "invalidEmail"
    InputError.PasswordError -> "invalidPassword"
  }


  // Checks the input and emits ValidInput, or logs the causes and emits InvalidInput.
  private fun EffectBuilder<EmailSignUpAction>.validateInput(state: EmailSignUpState) {

    val email = state.inputState.input.email
    val password = state.inputState.input.password

    // Both checks always run, so a bad email with the password "abc" gives both EmailError and
    // PasswordError.
    val errors = buildList<InputError> {
      if (!email.isValidEmail()) add(InputError.EmailError)
      if (!isValidPassword(password)) add(InputError.PasswordError)
    }

    single {
      if (errors.isEmpty()) {
        EmailSignUpAction.ValidInput(state.inputState.input)
      } else {
        analytics.signUpError(errors.map { toCause(it) })
        // This branch runs only when errors is not empty, which fromListUnsafe requires.
        EmailSignUpAction.InvalidInput(state.inputState.input, NonEmptyList.fromListUnsafe(errors))
      }
    }

  }

}
