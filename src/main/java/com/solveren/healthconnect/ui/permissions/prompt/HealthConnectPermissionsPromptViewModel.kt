/*
 * Keeps the prompt's store alive as long as the ViewModel, running its effects in viewModelScope
 * so they are cancelled when the ViewModel is cleared.
 */
package com.solveren.healthconnect.ui.permissions.prompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject

public class HealthConnectPermissionsPromptViewModel @Inject constructor(
    reducer: HealthConnectPermissionsPrompt.Reducer,
    flowRunner: FlowEffectRunner,
) : ViewModel() {
    /**
     * Declared above init because initializers run in order, so store exists before Load is sent.
     */
    public val store: Store<HealthConnectPermissionsPrompt.State, HealthConnectPermissionsPrompt.Action> = Store.create(
        initialState = HealthConnectPermissionsPrompt.State(),
        reducer = reducer,
        effectRunner = flowRunner.withCoroutineScope(viewModelScope),
    )

    init {
        // Trigger the initial load
        store.send(HealthConnectPermissionsPrompt.Action.Load)
    }
}
