/*
 * Declares suspend operations for refreshing, observing and changing the user's companion state
 * and marking prompts as seen.
 */
package com.solveren.medication.companion

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MedicationCompanionRepo {
  suspend fun refresh()

  /**
   * The call itself suspends before returning the Flow, so callers need a coroutine even to obtain
   * it.
   */
  suspend fun state(): Flow<State>

  suspend fun update(
    isEnabled: Boolean,
    userMedications: List<Medication>,
    userSideEffects: List<SideEffect>,
    startDate: LocalDate?
  )

  suspend fun startMedicationModule(): Boolean

  suspend fun markOnboardingIntroductionAsSeen()

  suspend fun markModuleSwitchPromptAsSeen()
}
