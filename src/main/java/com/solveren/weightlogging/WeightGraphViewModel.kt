/*
 * Holds the weight graph screen's Store. The store starts in a Loading state for the requested
 * weigh-in date and receives Created as soon as it exists. Its effects run in viewModelScope, so
 * they are cancelled when the view model is cleared. UI code sends later events through
 * triggerEvent. FactoryBuilder is the way to create instances, and it needs non-null Params.
 */
package com.solveren.weightlogging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.neonav.nav.getNeoNavProgressEnabled
import com.solveren.parameters.Parameters
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.weightgraph.ContentState
import com.solveren.weightgraph.Event
import com.solveren.weightgraph.ShareWeightGraphState
import com.solveren.weightgraph.State
import com.solveren.weightgraph.WeightGraphReducer
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import javax.inject.Inject

class WeightGraphViewModel(
    reducer: WeightGraphReducer,
    effectRunner: FlowEffectRunner,
    private val parameters: Parameters,
    private val params: Params,
) : ViewModel() {

    data class Params(val weighInDate: LocalDate?)

    class FactoryBuilder @Inject constructor(
        private val reducer: WeightGraphReducer,
        private val effectRunner: FlowEffectRunner,
        private val parameters: Parameters,
    ) : ViewModelFactoryBuilder<Params> {

        /**
         * The interface allows params to be null, but create uses params!!. A factory built
         * without params throws a NullPointerException on its first create call.
         */
        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return WeightGraphViewModel(
                        reducer,
                        effectRunner,
                        parameters,
                        params!!,
                    ) as T
                }
            }
        }
    }

    val store: Store<State, Event> = Store.create(
        initialState = initialState(),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    ).also {
        // Created is sent once, right after the store is built. Any event passed through
        // triggerEvent therefore reaches the reducer after Created.
        it.send(Event.Created)
    }

    private fun initialState() = State(
        contentState = ContentState.Loading(params.weighInDate),
        navBadgeShown = false,
        navigateTo = null,
        updateTargetWeightRequest = null,
        analyticsEvent = null,
        shareWeightGraphState = ShareWeightGraphState.Idle,
        neoNavProgressEnabled = getNeoNavProgressEnabled(parameters),
    )

    fun triggerEvent(event: Event) {
        store.send(event)
    }
}
