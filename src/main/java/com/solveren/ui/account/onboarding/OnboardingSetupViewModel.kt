/*
 * Keeps the onboarding setup screen's state in a store built from the injected reducer and an
 * effect runner bound to viewModelScope, so running effects end when the view model is cleared;
 * callers forward events through triggerEvent.
 */
package com.solveren.ui.account.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import kotlinx.coroutines.flow.StateFlow

class OnboardingSetupViewModel(
    reducer: OnboardingSetupReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    val store: Store<State, Event> =
        Store.create<State, Event>(
            initialState = initialState(),
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(viewModelScope),
        )

    val state: StateFlow<State> = store.state

    internal fun initialState(): IO.FetchingOnboardingStateIO {
        return IO.FetchingOnboardingStateIO
    }

    fun triggerEvent(event: Event) {
        store.send(event)
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so store already
     * exists when Created is sent.
     */
    init {
        store.send(Event.Created)
    }
}
