/*
 * Turns single-screen signup or login actions into a new State, picking the signup or login
 * variant of each account event from state.type. Navigation and submit requests are not carried
 * out here but stored in accountActionEvent, which stays set until AccountActionEventHandled
 * resets it to None. Email and password submission takes two passes: the submit action schedules
 * validation as an effect, and the action that effect returns then sets the error fields and, when
 * valid, the submit event.
 */
package com.solveren.account.singlescreen

import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.emaillogin.SignUpLoginValidator
import com.solveren.account.singlescreen.SignupLogin.AccountFlowActionEvent
import com.solveren.account.singlescreen.SignupLogin.Action
import com.solveren.account.singlescreen.SignupLogin.State
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class SignupLoginReducer @Inject constructor(
    private val validator: SignUpLoginValidator,
) : Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(
        state: State,
        action: Action,
    ): State {
        return when (action) {
            SignupLogin.Action.BackPressed -> state.copy(accountActionEvent = AccountFlowActionEvent.Back)
            SignupLogin.Action.GoogleCTASelected -> state.copy(
                accountActionEvent =
                    if (state.type == SignupLogin.ScreenType.Signup)
                        AccountFlowActionEvent.SignUpWithGoogle
                    else AccountFlowActionEvent.LoginWithGoogle,
            )

            SignupLogin.Action.FacebookCTASelected -> state.copy(
                accountActionEvent =
                    if (state.type == SignupLogin.ScreenType.Signup)
                        AccountFlowActionEvent.SignUpWithFacebook
                    else AccountFlowActionEvent.LoginWithFacebook,
            )

            is SignupLogin.Action.ForgotPasswordSelected -> {
                val email = action.email
                // Only pass the email along when it has no validation error
                val emailText: String? = if (validator.validateEmail(email).isNullOrEmpty()) email else null
                // Example: an email the validator rejects yields ForgotPassword(null), so the
                // rejected text is not carried into that event.
                state.copy(accountActionEvent = AccountFlowActionEvent.ForgotPassword(emailText))
            }
            is SignupLogin.Action.EmailPasswordDataSubmitted -> {
                // The block runs as an effect and the action it returns comes back through this
                // reducer later, so the error fields change only when that follow-up action is
                // reduced.
                single {
                    val emailErrorValidation = validator.validateEmail(action.email)
                    val passwordErrorValidation = validator.validatePassword(action.password)
                    val nextState = state.copy(
                        emailError = emailErrorValidation,
                        passwordError = passwordErrorValidation,
                    )
                    // isValid is read from the copy that carries the new errors, so errors left in
                    // the current state do not affect the outcome.
                    if (nextState.isValid) {
                        Action.EmailPasswordDataValidated(action.email, action.password)
                    } else {
                        Action.EmailPasswordDataInvalid(nextState.emailError, nextState.passwordError)
                    }
                }
                // Returned unchanged, so no errors or events appear until the effect's action is
                // reduced.
                state
            }

            // Clears the one-shot event once the screen reports it handled.
            SignupLogin.Action.AccountActionEventHandled -> state.copy(accountActionEvent = AccountFlowActionEvent.None)
            is SignupLogin.Action.EmailPasswordDataValidated -> {
                val authInfo = EmailAuthInfo(
                    email = Email(action.email),
                    password = Password(action.password),
                )
                // Both fields are validated again here, so the errors come from the submitted
                // values even when this action is dispatched directly rather than by the submit
                // effect.
                state.copy(
                    emailError = validator.validateEmail(action.email),
                    passwordError = validator.validatePassword(action.password),
                    accountActionEvent = if (state.type == SignupLogin.ScreenType.Signup)
                        AccountFlowActionEvent.EmailSignupSubmitData(authInfo)
                    else AccountFlowActionEvent.EmailLoginSubmitData(authInfo),
                )
            }

            is SignupLogin.Action.EmailPasswordDataInvalid -> {
                // Stores the errors found by the submit effect and leaves accountActionEvent
                // untouched.
                state.copy(emailError = action.emailError, passwordError = action.passwordError)
            }
        }
    }
}
