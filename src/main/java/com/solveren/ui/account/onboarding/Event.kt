/*
 * Inputs to the onboarding flow: creation, onboarding-state updates, enrollment failures with the
 * claim result status, and caught errors.
 */
package com.solveren.ui.account.onboarding

import com.solveren.account.OnboardingState
import com.solveren.program.ClaimResponse

sealed class Event {

    data class OnboardingStateChanged(val onboardingState: OnboardingState) : Event()

    data object Created : Event()

    data class EnrollmentFailed(val claimResultStatus: ClaimResponse.ClaimResultStatus) : Event()

    data class ErrorOccurred(val throwable: Throwable) : Event()
}
