/*
 * Defines the closed set of account-flow events, each an ActionEvent. Singleton objects mark steps
 * that carry no data, and data classes carry the email, identifier, credentials or error a step
 * produces. Because the set is sealed, a `when` over it can be checked for exhaustiveness by the
 * compiler.
 */
package com.solveren.account.ui

import com.solveren.account.AuthError
import com.solveren.account.EmailAuthInfo
import com.solveren.ui.architecture.ui.ActionEvent

/**
 * Adding a case here makes every exhaustive `when` over this type fail to compile until the new
 * case is handled.
 */
sealed interface AccountFlowActionEvent : ActionEvent {
    object OnboardingFinished : AccountFlowActionEvent

    object BasicProfileSet : AccountFlowActionEvent

    object CurrentWeightSet : AccountFlowActionEvent

    object TargetWeightSet : AccountFlowActionEvent

    object ProfilePictureTaken : AccountFlowActionEvent

    object ProfilePictureConfirmed : AccountFlowActionEvent

    object UserSignedUp : AccountFlowActionEvent

    object UserLoggedIn : AccountFlowActionEvent

    object EmailLoginSelected : AccountFlowActionEvent

    object EmailSignupSelected : AccountFlowActionEvent

    object FacebookLoginSelected : AccountFlowActionEvent

    object FacebookSignupSelected : AccountFlowActionEvent

    object GoogleLoginSelected : AccountFlowActionEvent

    object GoogleSignupSelected : AccountFlowActionEvent

    /**
     * Data classes compare by their fields, so two events with the same email are equal, while
     * each object case is a single shared instance.
     */
    data class IncorrectPasswordTryAgain(val email: String) : AccountFlowActionEvent

    object Created : AccountFlowActionEvent

    data class UpidVerified(val upid: String) : AccountFlowActionEvent

    object FacebookAccountExists : AccountFlowActionEvent

    object GoogleAccountExists : AccountFlowActionEvent

    object NoAccountFound : AccountFlowActionEvent

    object FreeSignupSelected : AccountFlowActionEvent

    object UpidSignupSelected : AccountFlowActionEvent

    data class EmailExistsForEmailSignUp(val email: String) : AccountFlowActionEvent

    object EmailExistsForNonEmailLogin : AccountFlowActionEvent

    data class SignUpEmailPasswordEntered(val info: EmailAuthInfo) : AccountFlowActionEvent

    data class LoginEmailPasswordEntered(val info: EmailAuthInfo) : AccountFlowActionEvent

    data class LoginLinkSent(val email: String) : AccountFlowActionEvent

    data class ContinueWithEmailSelected(val email: String) : AccountFlowActionEvent

    object AuthenticationFailed : AccountFlowActionEvent

    /**
     * Unlike AuthenticationFailed, this case carries an AuthError.
     */
    data class NoomAuthenticationFailed(val authError: AuthError) : AccountFlowActionEvent

    /**
     * Equality of two ErrorOccurred values follows the wrapped Throwable's equals.
     */
    data class ErrorOccurred(val throwable: Throwable) : AccountFlowActionEvent
}
