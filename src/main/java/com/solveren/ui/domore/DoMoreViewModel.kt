package com.solveren.ui.domore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.domore.DoMore
import com.solveren.domore.Event
import com.solveren.domore.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DoMoreViewModel(
    params: Params,
    reducer: DoMore.Reducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    class FactoryBuilder @Inject constructor(
        private val reducer: DoMore.Reducer,
        private val effectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {

        /**
         * create ignores modelClass and always returns a DoMoreViewModel; requireNotNull throws
         * IllegalArgumentException if the factory was built without params.
         */
        override fun build(params: Params?) = object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DoMoreViewModel(
                params = requireNotNull(params),
                reducer = reducer,
                effectRunner = effectRunner,
            ) as T
        }
    }

    data class Params(val date: LocalDate)

    /**
     * Effects run in viewModelScope, so they are cancelled when the ViewModel is cleared.
     */
    val store = Store.create<State, Event>(
        initialState = State.Loading(date = params.date),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    )

    /** state of the UI to be shown, derived from the state of the store */
    val viewState: StateFlow<ViewState> by lazy {

        val derivation = store.state.map {
            it.toViewState()
        }

        /**
         * The StateFlow is built once, on the first read of viewState; initialValue maps the
         * store's current state so the first value is right before the lazy mapping starts.
         */
        derivation.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = store.state.value.toViewState(),
        )
    }
}
