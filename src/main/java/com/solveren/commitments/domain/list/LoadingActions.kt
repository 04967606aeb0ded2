/*
 * Loading-phase actions: Open carries nothing; Loaded bundles a date, the commitments and an
 * allowsToggleIncomplete flag.
 */
package com.solveren.commitments.domain.list

import java.time.LocalDate

sealed interface LoadingActions {
    data object Open : LoadingActions

    data class Loaded(
        val today: LocalDate,
        val commitments: List<CommittedAssignment>,
        val allowsToggleIncomplete: Boolean,
    ) : LoadingActions
}
