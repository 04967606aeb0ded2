/*
 * Groups the data-loading outcomes and triggers of the companion settings flow into a closed set
 * of actions that also count as CompanionSettingsAction, so code handling them can match every
 * case exhaustively.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect
import java.time.LocalDate

sealed interface DataAction : CompanionSettingsAction {

    /** Carries the loaded user medications, side effects and start date */
    data class Loaded(
        val isEnabled: Boolean,
        val userMedications: List<Medication>,
        val userSideEffects: List<SideEffect>,
        val allMedications: List<Medication>,
        val allSideEffects: List<SideEffect>,
        val startDate: LocalDate?,
        val startDataAvailableRange: ClosedRange<LocalDate>,
        val hasSeenOnboardingIntro: Boolean,
        val userName: String
    ) : DataAction
    /**
     * Carries only the user name, unlike Loaded, which also holds the medication and side-effect
     * lists, the start date and its range.
     */
    data class EnabledForFirstTime(val userName: String) : DataAction
    /**
     * Holds no data, so it is a single shared instance.
     */
    data object LoadingFailed : DataAction
    data object Refresh : DataAction
    data object Initialize : DataAction
}
