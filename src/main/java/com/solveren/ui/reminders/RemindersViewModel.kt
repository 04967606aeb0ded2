/*
 * Holds the reminders screen's state machine and exposes it as UI state. A Store starts in
 * State.Loading, passes events through RemindersReducer and runs effects in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. viewState maps each store state to a
 * RemindersViewState.
 */
package com.solveren.ui.reminders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.reminders.Event
import com.solveren.reminders.RemindersReducer
import com.solveren.reminders.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RemindersViewModel(
    reducer: RemindersReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    val store: Store<State, Event> = Store.create(
        State.Loading,
        reducer,
        effectRunner.withCoroutineScope(viewModelScope)
    )

    /**
     * Mapping starts at the first collector and runs until viewModelScope ends. The seed is the
     * current store state, mapped, so value is readable before any collection.
     */
    val viewState: StateFlow<RemindersViewState> = store.state
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Lazily, store.state.value.toViewState())

    class FactoryBuilder @Inject constructor(
        private val reducer: RemindersReducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Void?> {
        override fun build(params: Void?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass and params are ignored, so a new RemindersViewModel is returned
                    // for any requested class.
                    return RemindersViewModel(reducer, effectRunner) as T
                }
            }
        }
    }
}
