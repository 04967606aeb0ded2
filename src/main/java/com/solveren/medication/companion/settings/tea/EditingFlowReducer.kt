/*
 * Turns edit-flow actions for the medication companion settings into a new Editing state, and
 * emits one background effect when editing finishes. Taps on a medication or side effect toggle it
 * in the selected options, a date replaces the start date, and Next moves to the next property.
 * Done passes the selection to the two repos and then sends a CompanionTurnedOn action back. That
 * action leaves the state unchanged.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.MedicationCompanionRepo
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class EditingFlowReducer @Inject constructor(
    private val medicationCompanionRepo: MedicationCompanionRepo,
    private val moveSettingsRepo: MovePreferencesRepo,
) : Reducer<SettingsUpdateFlow.Editing?, SettingsUpdateAction.EditFlowAction> {

    override fun EffectBuilder<SettingsUpdateAction.EditFlowAction>.reduce(
        state: SettingsUpdateFlow.Editing?,
        action: SettingsUpdateAction.EditFlowAction,
    ): SettingsUpdateFlow.Editing? {
        // Every action here needs an active Editing state, so a null state throws instead of being
        // passed through.
        val state = state ?: throw IllegalStateException("Unable to handle $action when state is null")

        return when (action) {
            is SettingsUpdateAction.EditFlowAction.MedicationTapped -> {
                // Tapping toggles membership: with {A} selected, tapping A gives {} and tapping B
                // gives {A, B}. The composed lens rebuilds the state with only this field changed.
                SettingsUpdateFlow.Editing.selectedOptions
                    .compose(Settings.medications)
                    .modify(state) { medications ->
                        if (medications.contains(action.medication)) {
                            medications.minus(action.medication)
                        } else {
                            medications.plus(action.medication)
                        }
                    }
            }
            is SettingsUpdateAction.EditFlowAction.SideEffectTapped -> {
                // This uses the same toggle rule as medications, applied to the selected side
                // effects.
                SettingsUpdateFlow.Editing.selectedOptions
                    .compose(Settings.sideEffects)
                    .modify(state) { sideEffects ->
                        if (sideEffects.contains(action.sideEffect)) {
                            sideEffects.minus(action.sideEffect)
                        } else {
                            sideEffects.plus(action.sideEffect)
                        }
                    }
            }
            is SettingsUpdateAction.EditFlowAction.DateSelected -> {
                SettingsUpdateFlow.Editing.selectedOptions
                    .compose(Settings.startDate)
                    .set(state, action.date)
            }
            is SettingsUpdateAction.EditFlowAction.NextTapped -> {
                // Moves to the next property step, so index 1 becomes 2, and the rest of the state
                // stays the same.
                SettingsUpdateFlow.Editing.currentPropertyIndex.modify(state) { currentPropIndex ->
                    currentPropIndex + 1
                }
            }
            is SettingsUpdateAction.EditFlowAction.DoneTapped -> {
                // Persist the selection in the background, then report the companion as turned on
                single {
                    moveSettingsRepo.resetShowRecommendation("MedicationCompanionEnabled")

                    medicationCompanionRepo.update(
                        true,
                        state.selectedOptions.medications,
                        state.selectedOptions.sideEffects,
                        state.selectedOptions.startDate,
                    )

                    // The flag is the negation of shouldShowOnboarding, taken from the state held
                    // when Done was tapped.
                    SettingsUpdateAction.EditFlowAction.CompanionTurnedOn(!state.shouldShowOnboarding)
                }

                // Done returns a null Editing state straight away, and the effect's action arrives
                // later.
                null
            }

            is SettingsUpdateAction.EditFlowAction.CompanionTurnedOn -> {
                // This action changes nothing in the Editing state.
                state
            }
        }
    }
}
