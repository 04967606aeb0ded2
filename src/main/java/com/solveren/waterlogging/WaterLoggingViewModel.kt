/*
 * Holds the water-logging screen's state in a Store and exposes it to the UI as a StateFlow of
 * view states. The store starts in State.LoadingDate with the requested date. Effects run through
 * the FlowEffectRunner bound to viewModelScope, so they are tied to this ViewModel's lifetime.
 * Event.Created is sent as soon as the store exists. FactoryBuilder passes the injected reducer
 * and effect runner, plus optional Params, into each new instance.
 */
package com.solveren.waterlogging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.waterlogging.logging.Event
import com.solveren.waterlogging.logging.State
import com.solveren.waterlogging.logging.WaterLoggingReducer
import com.solveren.waterlogging.logging.WaterLoggingViewState
import com.solveren.waterlogging.logging.toViewState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WaterLoggingViewModel(
    params: Params?,
    reducer: WaterLoggingReducer.Reducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    data class Params(val date: LocalDate)

    /**
     * params may be null, in which case LoadingDate starts with a null date. Created is sent
     * inside also, so it is the first event this class sends.
     */
    val store: Store<State, Event> = Store.create(
        State.LoadingDate(params?.date),
        reducer,
        effectRunner.withCoroutineScope(viewModelScope)
    ).also { it.send(Event.Created) }

    /**
     * The store's current state is mapped once for the initial value, so viewState.value is usable
     * before anyone collects. Lazily begins mapping at the first subscriber and keeps going until
     * viewModelScope is cancelled.
     */
    val viewState: StateFlow<WaterLoggingViewState> = store.state.map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Lazily, store.state.value.toViewState())

    class FactoryBuilder @Inject constructor(
        internal val reducer: WaterLoggingReducer.Reducer,
        internal val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Params> {
        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return WaterLoggingViewModel(
                        params = params,
                        reducer = reducer,
                        effectRunner = effectRunner
                    ) as T
                }
            }
        }
    }
}
