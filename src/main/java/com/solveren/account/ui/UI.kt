/*
 * Defines the account flow's screens as a closed set of navigation states. Each state keeps the
 * state it was reached from in previousState, so the states link back into a chain that ends where
 * previousState is null. Screen data such as upid, email or the free-user flag is carried inside
 * the state itself.
 */
package com.solveren.account.ui

import com.solveren.account.AuthError

/**
 * Because UI is sealed, a when over it can cover every screen without an else branch. Data-class
 * equality includes previousState, so the same screen reached by two different paths compares
 * unequal.
 */
sealed class UI : NavigationState() {

    data class OnboardingUserUI(
        override val previousState: NavigationState?,
        val isFreeSignUp: Boolean
    ) : UI()

    /**
     * ProgramUser and FreeUser each declare their own BasicProfileUI and CurrentWeightUI as
     * distinct types, so a when must match each one separately.
     */
    sealed class ProgramUser : UI() {

        data class VerifyUpidUI(
            override val previousState: NavigationState?,
            val upid: String?,
            val isSignUp: Boolean
        ) : ProgramUser()

        data class BasicProfileUI(
            override val previousState: NavigationState?
        ) : ProgramUser()

        data class TakeProfileFotoUI(
            override val previousState: NavigationState?
        ) : ProgramUser()

        data class ConfirmProfileFotoUI(
            override val previousState: NavigationState?
        ) : ProgramUser()

        data class CurrentWeightUI(
            override val previousState: NavigationState?
        ) : ProgramUser()
    }

    sealed class FreeUser : UI() {

        data class BasicProfileUI(
            override val previousState: NavigationState?
        ) : FreeUser()

        data class CurrentWeightUI(
            override val previousState: NavigationState?
        ) : FreeUser()

        data class TargetWeightUI(
            override val previousState: NavigationState?
        ) : FreeUser()
    }

    data class LoginOptionsUI(
        override val previousState: NavigationState?,
        val isFreeUser: Boolean
    ) : UI()

    data class WelcomeUI(
        val upid: String?,
        override val previousState: NavigationState?
    ) : UI()

    data class UpsellUI(override val previousState: NavigationState?) : UI()

    data class LockDownUI(override val previousState: NavigationState?) : UI()

    data class HomeUI(override val previousState: NavigationState?) : UI()

    /**
     * Finish is the only state whose previousState defaults to null, so it can be built without
     * any history.
     */
    data class Finish(override val previousState: NavigationState? = null) : UI()

    data class ChooseUpidOrFreeSignUpUI(override val previousState: NavigationState?) : UI()

    data class EmailSignupUI(override val previousState: NavigationState?, val isFreeUser: Boolean) : UI()

    data class LoginLinkSentUI(override val previousState: NavigationState?, val email: String) : UI()

    /**
     * authError defaults to null, so callers may leave it out when there is no error to carry.
     */
    data class EmailLoginUI(
        override val previousState: NavigationState?,
        val email: String?,
        val isFreeUser: Boolean,
        val authError: AuthError? = null
    ) : UI()

    data class SignupOptionsUI(override val previousState: NavigationState?, val isFreeUser: Boolean) : UI()
}
