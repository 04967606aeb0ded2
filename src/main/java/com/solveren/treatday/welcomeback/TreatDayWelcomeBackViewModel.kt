/*
 * Wires the reducer and effect runner into a Store and exposes its state to the fragment. The
 * store starts in Loading, runs effects in viewModelScope so they stop when the view model is
 * cleared, and receives Created during construction, so work begins without any UI call.
 * FactoryBuilder carries the injected dependencies into ViewModelProvider.
 */
package com.solveren.treatday.welcomeback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.treatday.welcomeback.reducer.TreatDayWelcomeBackReducer
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal class TreatDayWelcomeBackViewModel(
    reducer: TreatDayWelcomeBackReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    val store: Store<TreatDayWelcomeBackState, TreatDayWelcomeBackEvent> = Store.create(
        initialState = TreatDayWelcomeBackState.Loading,
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    ).apply { send(TreatDayWelcomeBackEvent.Created) }

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting until viewModelScope
     * ends; Loading is what collectors see before the store emits.
     */
    val viewState: StateFlow<TreatDayWelcomeBackState> =
        store.state.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TreatDayWelcomeBackState.Loading,
        )

    class FactoryBuilder @Inject constructor(
        private val reducer: TreatDayWelcomeBackReducer,
        private val effectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Void> {
        override fun build(params: Void?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // Whatever class is requested, this factory returns a
                // TreatDayWelcomeBackViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TreatDayWelcomeBackViewModel(reducer, effectRunner) as T
            }
    }
}
