/*
 * Owns the settings store for the ViewModel's lifetime, starting from the default state.
 */
package com.solveren.bodyscan.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject

internal class BodyScanSettingsViewModel @Inject constructor(
    reducer: BodyScanSettingsComposedReducer,
    flowRunner: FlowEffectRunner
) : ViewModel() {
    /**
     * Effects run on the flow runner given viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    val store: Store<BodyScanSettingsState, BodyScanSettingsAction> = Store.create(
        BodyScanSettingsState(),
        reducer,
        flowRunner.withCoroutineScope(viewModelScope)
    )
}
