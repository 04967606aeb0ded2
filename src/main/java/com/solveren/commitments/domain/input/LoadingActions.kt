/*
 * Holds the loading phase actions. Loaded carries the templates, and its flag decides whether the
 * onboarding modal opens.
 */
package com.solveren.commitments.domain.input

import com.solveren.commitments.domain.CommitmentOption
import java.time.LocalDate

sealed interface LoadingActions {
    data object Open : LoadingActions
    data class Loaded(
        val forDate: LocalDate,
        val templates: List<CommitmentOption>,
        val showsOnboardingModal: Boolean = false,
    ) : LoadingActions
}
