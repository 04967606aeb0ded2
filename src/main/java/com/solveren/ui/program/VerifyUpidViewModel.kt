package com.solveren.ui.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the [VerifyUpid] store.
 */
class VerifyUpidViewModel(
    reducer: VerifyUpid.Reducer,
    effectRunner: FlowEffectRunner,
    private val params: Params?
) : ViewModel() {

    /**
     * A null Params or null upid leaves the store in UpidInputUI. A non-null upid, even a blank
     * one, is submitted at once without going through the input validator.
     */
    data class Params(val upid: String?)

    /**
     * The [Store] that contains the [State] and responds to [Action]s.
     */
    val store: Store<State, Action> = Store.create(
            UI.UpidInputUI,
            reducer,
            effectRunner.withCoroutineScope(viewModelScope)
    ).also { store ->
        // Autostart by dispatching the action
        params?.upid?.let { store.send(Action.UpidSubmitted(it)) }
    }

    /**
     * Exposes the published [State] of the [store] after mapping it with the experiment state mapper.
     */
    val experimentViewState: StateFlow<com.solveren.account.upidsignup.State>
        get() = store.state.map { experimentStateMapper.invoke(it) }.stateIn(
                viewModelScope, SharingStarted.Lazily, experimentStateMapper.invoke(store.state.value)
        )
}
