/*
 * Builds a Store from the intro reducer and effect runner, seeded with an Initial state that holds
 * the origin from Params, and exposes its state flow for the screen. FactoryBuilder supplies the
 * injected reducer and runner and produces a ViewModelProvider factory for the given Params.
 */
package com.solveren.treatday.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.treatday.intro.reducer.TreatDayIntroReducer
import com.solveren.treatday.intro.reducer.state.Initial
import com.solveren.treatday.intro.reducer.state.TreatDayIntroState
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class TreatDayIntroViewModel(reducer: TreatDayIntroReducer, params: Params, flowEffectRunner: FlowEffectRunner) : ViewModel() {
    data class Params(
        val origin: TreatDayIntroOrigin,
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: TreatDayIntroReducer,
        private val flowEffectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {
        /**
         * The factory needs non-null params; null makes create throw, and modelClass is ignored.
         */
        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return TreatDayIntroViewModel(reducer, params!!, flowEffectRunner) as T
                }
            }
        }
    }

    val store: Store<TreatDayIntroState, com.solveren.treatday.intro.reducer.state.TreatDayIntroAction> = Store.create(
        Initial(origin = params.origin),
        reducer,
        flowEffectRunner,
    )

    /**
     * Reads store.state on each access rather than caching it.
     */
    val viewState: StateFlow<TreatDayIntroState> get() = store.state
}
