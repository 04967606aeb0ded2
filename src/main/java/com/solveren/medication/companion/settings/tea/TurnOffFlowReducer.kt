/*
 * Reduces the turn-off confirmation flow. Confirm drops the flow state to null and starts a single
 * effect. That effect writes the disabled companion to the repository, then sends
 * CompanionTurnedOff back into this reducer, which keeps the state it is given.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.MedicationCompanionRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class TurnOffFlowReducer @Inject constructor(
    private val medicationCompanionRepo: MedicationCompanionRepo
) : Reducer<SettingsUpdateFlow.TurnOff?, SettingsUpdateAction.TurnOffFlowAction> {

    override fun EffectBuilder<SettingsUpdateAction.TurnOffFlowAction>.reduce(
        state: SettingsUpdateFlow.TurnOff?,
        action: SettingsUpdateAction.TurnOffFlowAction
    ): SettingsUpdateFlow.TurnOff? {
        // The when is an expression with no else, so a new TurnOffFlowAction will not compile
        // until it is handled here.
        return when (action) {
            SettingsUpdateAction.TurnOffFlowAction.Confirm -> {
                // Disable the companion and clear its medications and side effects
                single {
                    medicationCompanionRepo.update(
                        false,
                        emptyList(),
                        emptyList(),
                        null
                    )
                    SettingsUpdateAction.TurnOffFlowAction.CompanionTurnedOff
                }
                // Returns null at once, without waiting for the effect to run.
                null
            }
            // Returns the incoming state unchanged. After Confirm, that state is already null.
            SettingsUpdateAction.TurnOffFlowAction.CompanionTurnedOff -> state
        }
    }
}
