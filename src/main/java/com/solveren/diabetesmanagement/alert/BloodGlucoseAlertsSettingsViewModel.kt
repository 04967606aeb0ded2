/*
 * Holds the alert settings screen's store, which combines the injected reducer and the flow effect
 * runner and starts in the loading data state.
 */
package com.solveren.diabetesmanagement.alert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.diabetesmanagement.alert.reducer.Action
import com.solveren.diabetesmanagement.alert.reducer.BloodGlucoseAlertsSettingsReducer
import com.solveren.diabetesmanagement.alert.reducer.DataState
import com.solveren.diabetesmanagement.alert.reducer.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject

class BloodGlucoseAlertsSettingsViewModel @Inject constructor(
    reducer: BloodGlucoseAlertsSettingsReducer,
    flowRunner: FlowEffectRunner,
) : ViewModel() {
    /**
     * The runner is given viewModelScope, which Android cancels once this view model is cleared.
     */
    val store: Store<State, Action> = Store.create(
        initialState = State(DataState.Load),
        reducer = reducer,
        effectRunner = flowRunner.withCoroutineScope(viewModelScope)
    )
}
