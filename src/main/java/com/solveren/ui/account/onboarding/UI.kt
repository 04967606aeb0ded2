/*
 * Screen-facing states: finishing, or failed enrollment carrying the claim result status.
 */
package com.solveren.ui.account.onboarding

import com.solveren.program.ClaimResponse

sealed class UI : State() {
    object Finish : UI()

    data class FailedEnrollmentUI(val claimResultStatus: ClaimResponse.ClaimResultStatus) : UI()
}
