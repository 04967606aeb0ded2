/*
 * Maps alert settings actions to new state and side effects. Load starts collecting the
 * repository's alert flag, and each emitted value comes back as ToggleUpdated, which logs
 * analytics and stores the value as Loaded. UpdateToggle only writes to the repository, so the
 * shown value changes once the flag flows back. BackClicked sets a back navigation, and Navigated
 * clears it.
 */
package com.solveren.diabetesmanagement.alert.reducer

import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepository
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class BloodGlucoseAlertsSettingsReducer @Inject constructor(
    val repository: DiabetesAlertSettingsRepository,
    val analytics: BloodGlucoseAnalytics
) : Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State =
        when (action) {
            Action.BackClicked -> state.copy(
                navigation = NavigationAction.GoBack
            )
            is Action.UpdateToggle -> {
                // State is returned unchanged here, and the new value reaches dataState only
                // through the repository flow.
                fireAndForget {
                    repository.toggleAlertsVisibility(action.isEnabled)
                }
                state
            }
            // Clears the GoBack set by BackClicked and returns navigation to None.
            Action.Navigated -> state.copy(
                navigation = NavigationAction.None
            )
            is Action.ToggleUpdated -> {
                // Runs for every value the subscription delivers, including the first one after
                // Load.
                analytics.trackAlertToggleUpdated(action.isEnabled)
                state.copy(
                    dataState = DataState.Loaded(action.isEnabled)
                )
            }
            Action.Load -> {
                analytics.trackAlertSettingsScreenViewed()
                // Registers the subscription under the Action.Load key.
                cancellable(Action.Load) {
                    subscribe {
                        repository.areOutOfRangeAlertsOn.map {
                            Action.ToggleUpdated(it)
                        }
                    }
                }
                state
            }
        }
}
