/*
 * Defines the relogin flow's screen states as a sealed set of NavigationState subclasses, each
 * keeping the state it was reached from in previousState.
 */
package com.solveren.ui.account.relogin

import com.solveren.account.ui.AuthType

sealed class UI : NavigationState() {

    data class AuthenticatingUI(
        override val previousState: NavigationState?,
        val authType: AuthType,
    ) : UI()

    data class EmailLoginUI(
        override val previousState: NavigationState?,
        val principle: String,
    ) : UI()

    data class SafetyFirstInfoUI(
        override val previousState: NavigationState?,
    ) : UI()

    data class HomeUI(
        override val previousState: NavigationState?,
    ) : UI()

    /**
     * Finish is the only state that defaults previousState to null, so it can be built without a
     * prior state.
     */
    data class Finish(
        override val previousState: NavigationState? = null,
    ) : UI()
}
