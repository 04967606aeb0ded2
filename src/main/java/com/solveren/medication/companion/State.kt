/*
 * Immutable snapshot holding the user's medications and side effects beside the full lists, an
 * optional start date, and two onboarding flags.
 */
package com.solveren.medication.companion

import java.time.LocalDate

data class State(
    val isEnabled: Boolean,
    val userMedications: List<Medication>,
    val userSideEffects: List<SideEffect>,
    val allMedications: List<Medication>,
    val allSideEffects: List<SideEffect>,
    val startDate: LocalDate?,
    val hasSeenOnboardingIntro: Boolean,
    val hasSeenModulePrompt: Boolean
)
