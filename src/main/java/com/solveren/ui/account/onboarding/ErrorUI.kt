/*
 * Error states for onboarding; UnknownErrorUI keeps the throwable behind the failure.
 */
package com.solveren.ui.account.onboarding

sealed class ErrorUI : State() {

    data class UnknownErrorUI(val throwable: Throwable) : ErrorUI()
}
