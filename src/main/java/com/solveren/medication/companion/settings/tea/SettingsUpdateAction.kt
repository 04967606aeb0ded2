/*
 * Lists the actions that drive a companion settings update: a turn-off group, an edit group and a
 * standalone Dismiss, all of them CompanionSettingsAction values. Because each group is a sealed
 * interface, a when over either group can be checked for exhaustiveness.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect
import java.time.LocalDate

sealed interface SettingsUpdateAction : CompanionSettingsAction {
    sealed interface TurnOffFlowAction : SettingsUpdateAction {
        data object Confirm : TurnOffFlowAction
        data object CompanionTurnedOff : TurnOffFlowAction
    }

    sealed interface EditFlowAction : SettingsUpdateAction {
        data class MedicationTapped(val medication: Medication) : EditFlowAction
        data class SideEffectTapped(val sideEffect: SideEffect) : EditFlowAction
        data class DateSelected(val date: LocalDate): EditFlowAction
        data object NextTapped : EditFlowAction
        data object DoneTapped : EditFlowAction
        data class CompanionTurnedOn(val shouldTriggerAppRestart: Boolean) : EditFlowAction
    }

    data object Dismiss : SettingsUpdateAction
}
