/*
 * Wraps the typing indicator reducer in a Store owned by a ViewModel, starting Hidden and
 * launching the reducer's delayed effects in viewModelScope. An injected factory builder supplies
 * the reducer, and an extension exposes the store state as an RxJava Observable.
 */
package com.solveren.messaging.typingindicator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

class TypingIndicatorViewModel(
    reducer: TypingIndicatorReducer,
) : ViewModel() {

    val store = Store.create(
        initialState = TypingIndicatorState.Hidden,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = this.viewModelScope
        ),
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: TypingIndicatorReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(
            params: Unit?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked: a TypingIndicatorViewModel is returned whatever class is
            // requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TypingIndicatorViewModel(reducer = reducer) as T
        }

        // Convenience overload, as the factory takes no parameters.
        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}

/**
 * Converts the store's state flow into an Observable, running collection on Dispatchers.IO, for
 * Rx-based callers.
 */
fun Store<TypingIndicatorState, TypingIndicatorAction>.observableState(): Observable<TypingIndicatorState> = state.asObservable(Dispatchers.IO)
