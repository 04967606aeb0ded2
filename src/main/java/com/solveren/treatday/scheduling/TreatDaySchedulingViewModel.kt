/*
 * Holds the scheduling store, built from the reducer and effect runner and starting at Initial.
 * The fragment sends actions to it and observes viewState, which is the store's own state flow.
 * FactoryBuilder is injected with the same two dependencies and produces a provider factory that
 * constructs this view model.
 */
package com.solveren.treatday.scheduling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.treatday.scheduling.reducer.TreatDaySchedulingReducer
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingAction
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingState
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class TreatDaySchedulingViewModel(
    reducer: TreatDaySchedulingReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    /**
     * The store lives as long as this view model, so its state carries over whenever the provider
     * hands back the same instance.
     */
    val store: Store<TreatDaySchedulingState, TreatDaySchedulingAction> =
        Store.create(TreatDaySchedulingState.Initial, reducer, effectRunner)
    val viewState: StateFlow<TreatDaySchedulingState> = store.state

    class FactoryBuilder @Inject constructor(
        private val reducer: TreatDaySchedulingReducer,
        private val effectRunner: FlowEffectRunner,
    ): ViewModelFactoryBuilder<Void> {
        /**
         * The Void parameter is ignored, so callers pass null. The unchecked cast returns this
         * view model for whatever class is requested.
         */
        override fun build(params: Void?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TreatDaySchedulingViewModel(
                    reducer,
                    effectRunner
                ) as T
        }
    }
}
