/*
 * Holds the store for a weight setup screen. At construction it creates a Store from an initial
 * State, the injected reducer and an effect runner given viewModelScope, then sends Event.Init.
 * FactoryBuilder gets its dependencies by injection and hands out a factory that constructs this
 * view model.
 */
package com.solveren.programswitching.ui.switchingweightsetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.programswitching.domain.switchingweightsetup.Event
import com.solveren.programswitching.domain.switchingweightsetup.ProgramSwitchingWeightSetup
import com.solveren.programswitching.domain.switchingweightsetup.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class ProgramSwitchingWeightSetupViewModel(
    reducer: ProgramSwitchingWeightSetup.Reducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    val store: Store<State, Event>

    init {
        store = Store.create<State, Event>(
            initialState = State.initial(),
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(viewModelScope),
        ).apply {
            // Sending Init inside init means the store has already received it before any caller
            // can read store.
            send(Event.Init)
        }
    }

    class FactoryBuilder @Inject constructor(
        private val reducer: ProgramSwitchingWeightSetup.Reducer,
        private val effectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Nothing?> {

        /**
         * Nothing? admits only null, so this builder takes no real parameters.
         */
        override fun build(params: Nothing?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not read; every request returns this view model.
                    return ProgramSwitchingWeightSetupViewModel(
                        reducer = reducer,
                        effectRunner = effectRunner,
                    ) as T
                }
            }
        }
    }
}
