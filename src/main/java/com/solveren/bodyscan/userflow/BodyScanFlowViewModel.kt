/*
 * Hosts the body scan flow store, which starts in the Init state and runs its effects in
 * viewModelScope. When the view model is cleared, each step with stored parameters gets onClear;
 * resetStoreState sends Reset to the store.
 */
package com.solveren.bodyscan.userflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject

/**
 * Wrapper for the [Store] that holds the [BodyScanFlowState] and [BodyScanFlowAction]s.
 */
class BodyScanFlowViewModel @Inject constructor(
    reducers: BodyScanFlowReducers,
    flowRunner: FlowEffectRunner,
    val preferences: BodyScanPreferencesRepo,
) : ViewModel() {
    val store: Store<BodyScanFlowState, BodyScanFlowAction> = Store.create(
        initialState = BodyScanFlowState.Init,
        reducer = reducers,
        effectRunner = flowRunner.withCoroutineScope(viewModelScope),
    )

    override fun onCleared() {
        // Only Content holds step parameters, so any other state skips the clearing callbacks.
        val state = store.state.value as? BodyScanFlowState.Content
        if (state != null) {
            state.stepParams.forEach { (step, params) -> step.onClear(params) }
        }
    }

    /**
     * Sends [BodyScanFlowAction.Reset] to the store
     */
    internal fun resetStoreState() {
        store.send(BodyScanFlowAction.Reset)
    }
}
