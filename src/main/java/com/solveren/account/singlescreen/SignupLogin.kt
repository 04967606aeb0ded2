/*
 * Models a single screen that serves both email login and signup, as state plus the messages
 * around it. Action values describe user input and validation results. State holds the form
 * fields, their errors and one AccountFlowActionEvent.
 */
package com.solveren.account.singlescreen

import com.solveren.account.EmailAuthInfo

object SignupLogin {

    enum class ScreenType {
        Login,
        Signup
    }

    /**
     * Every field has a default, so State() is a Login screen with no input, no errors and None as
     * its event.
     */
    data class State(
        val type: ScreenType = ScreenType.Login,
        val email: String? = null,
        val password: String? = null,
        val passwordError: String? = null,
        val emailError: String? = null,
        val accountActionEvent: AccountFlowActionEvent = AccountFlowActionEvent.None
    ) {

        /**
         * This checks only the error fields, so a form with null email and password still counts
         * as valid; State().isValid is true.
         */
        val isValid: Boolean
            get() = emailError == null && passwordError == null
    }

    sealed interface AccountFlowActionEvent {
        data object None : AccountFlowActionEvent

        data class EmailSignupSubmitData(
            val info: EmailAuthInfo
        ) : AccountFlowActionEvent

        data class EmailLoginSubmitData(
            val info: EmailAuthInfo
        ) : AccountFlowActionEvent

        /**
         * The email is nullable, like State.email, so it can be sent before anything is typed.
         */
        data class ForgotPassword(
            val email: String?
        ) : AccountFlowActionEvent

        data object Back : AccountFlowActionEvent

        data object SignUpWithGoogle : AccountFlowActionEvent
        data object SignUpWithFacebook : AccountFlowActionEvent
        data object LoginWithFacebook : AccountFlowActionEvent
        data object LoginWithGoogle : AccountFlowActionEvent
    }

    sealed interface Action {
        data object BackPressed : Action
        data class EmailPasswordDataSubmitted(val email: String, val password: String) : Action
        data class ForgotPasswordSelected(val email: String?) : Action
        data class EmailPasswordDataValidated(val email: String, val password: String) : Action
        /**
         * Either error may be null, so one field can be flagged while the other is not.
         */
        data class EmailPasswordDataInvalid(val emailError: String?, val passwordError: String?) : Action
        data object GoogleCTASelected : Action
        data object FacebookCTASelected : Action
        data object AccountActionEventHandled : Action
    }
}
