/*
 * Declares the states and actions of the choose-maintenance-mode flow and a reducer that turns
 * each action into the next state. Starting maintenance mode is the only action with a side
 * effect: it launches scheduling through the repository.
 */
package com.solveren.maintenancemode.chooseflow

import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

object ChooseMaintenanceMode {
    sealed interface State {
        object Close : State
        object MaintenanceModeStartsTomorrow : State

        object ShowImNotSure : State

        object ShowMaintenanceMode : State
        object ShowLoseMoreWeight : State
    }

    sealed interface Action {
        object StartMaintenanceMode : Action
        object ShowLoseMoreWeightScreen : Action
        object ShowWeightPicker: Action
        object Close : Action

    }

    /**
     * The injected repository is used only when maintenance mode is started.
     */
    class ChooseMaintenanceModeReducer @Inject constructor(
        private val maintenanceModeRepo: MaintenanceModeRepo,
    ) : Reducer<State, Action> {
        /**
         * The incoming state is never read, so the result depends only on the action. Because
         * Action is sealed, a new action will not compile until a branch is added here.
         */
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State = when (action) {
            Action.ShowLoseMoreWeightScreen -> {
                State.ShowLoseMoreWeight
            }
            Action.ShowWeightPicker -> {
                State.ShowLoseMoreWeight
            }
            Action.StartMaintenanceMode -> {
                // The switch is only scheduled; the result is not awaited
                fireAndForget {
                    maintenanceModeRepo.scheduleSwitchToMaintenance()
                }

                // This state is returned right away, so it does not reflect whether scheduling
                // succeeded.
                State.MaintenanceModeStartsTomorrow
            }
            Action.Close -> {
                State.Close
            }
        }
    }
}
