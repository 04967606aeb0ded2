/*
 * Holds a Store for the pedometer permission fallback, built from the default State, the injected
 * reducer and a flow effect runner tied to viewModelScope.
 */
package com.solveren.healthconnect.ui.permissions.pedometer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject

class PedometerPermissionFallbackViewModel @Inject constructor(
    reducer: PedometerPermissionFallback.Reducer,
    flowRunner: FlowEffectRunner
) : ViewModel() {

    val store: Store<PedometerPermissionFallback.State, PedometerPermissionFallback.Action> = Store.create(
        PedometerPermissionFallback.State(),
        reducer,
        flowRunner.withCoroutineScope(viewModelScope)
    )

    init {
        // Sent during construction, so loading starts once per view model instance.
        store.send(PedometerPermissionFallback.Action.Load)
    }
}
