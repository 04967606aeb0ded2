/*
 * Holds the mood graph's state store for as long as the screen's view model lives. The store
 * starts from the initial state, passes events through the reducer, and runs effects in the view
 * model's coroutine scope, so they are cancelled when the view model is cleared. Creating the view
 * model sends an Init event at once. The nested factory builder gets the reducer and effect runner
 * by injection and builds the view model from them.
 */
package com.solveren.moodlogging.ui.graph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.solveren.moodlogging.domain.graph.Event
import com.solveren.moodlogging.domain.graph.MoodGraphReducer
import com.solveren.moodlogging.domain.graph.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MoodGraphViewModel(
    reducer: MoodGraphReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {
    val store = Store.create(initialState = State.initial(),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope)
    )

    init {
        store.send(Event.Init)
    }

    class FactoryBuilder @Inject constructor(
        private val reducer: MoodGraphReducer,
        private val flowEffectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Void?> {

        override fun build(params: Void?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked; a MoodGraphViewModel is cast to whatever type was
                    // requested.
                    return MoodGraphViewModel(reducer, flowEffectRunner) as T
                }
            }
        }
    }
}
