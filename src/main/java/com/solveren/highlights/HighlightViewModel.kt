/*
 * Holds a Store seeded with State(highlightId), the injected reducer and effect runner, and sends
 * Event.Created once on construction; the nested builder yields a factory that creates this view
 * model from its params.
 */
package com.solveren.highlights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class HighlightViewModel(
    highlightId: Int,
    reducer: Highlights.Reducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    val store = Store.create(
        State(highlightId),
        reducer,
        effectRunner
    )

    init {
        store.send(Event.Created)
    }

    class FactoryBuilder @Inject constructor(
        private val reducer: Highlights.Reducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Params> {
        /**
         * Params may be null here; requireNotNull throws only when create runs, not when build is
         * called.
         */
        override fun build(params: Params?) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                HighlightViewModel(requireNotNull(params).highlightId, reducer, effectRunner) as T
        }
    }

}
