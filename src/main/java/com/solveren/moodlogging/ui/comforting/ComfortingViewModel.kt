/*
 * Holds a Store for the comforting screen that starts in State.Content, passes events to
 * ComfortingReducer and runs effects in viewModelScope. The injectable FactoryBuilder turns its
 * injected reducer and effect runner into a ViewModelProvider.Factory that builds this ViewModel
 * without parameters.
 */
package com.solveren.moodlogging.ui.comforting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.moodlogging.domain.comforting.ComfortingReducer
import com.solveren.moodlogging.domain.comforting.Event
import com.solveren.moodlogging.domain.comforting.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class ComfortingViewModel(
    reducer: ComfortingReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    /**
     * Binding the effect runner to viewModelScope ties running effects to this ViewModel's
     * lifetime, so they are cancelled when it is cleared.
     */
    val store: Store<State, Event> = Store.create(
        initialState = State.Content,
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    )

    class FactoryBuilder @Inject constructor(
        val reducer: ComfortingReducer,
        val effectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Void?> {

        // The params argument is ignored; each factory builds the ViewModel from the injected
        // reducer and effect runner.
        override fun build(params: Void?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // A ComfortingViewModel is returned whatever modelClass asks for, so the unchecked
                // cast holds only when ComfortingViewModel is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ComfortingViewModel(
                        reducer = reducer,
                        effectRunner = effectRunner,
                    ) as T
            }
    }
}
