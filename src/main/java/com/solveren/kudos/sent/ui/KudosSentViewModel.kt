/*
 * Backs the kudos-sent screen with a Store seeded with the sender and receiver names and driven by
 * the injected reducer and effect runner. The injected FactoryBuilder holds those dependencies
 * and, given Params, returns a ViewModelProvider.Factory that builds the view model.
 */
package com.solveren.kudos.sent.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.kudos.sent.state.KudosSentAction
import com.solveren.kudos.sent.state.KudosSentReducer
import com.solveren.kudos.sent.state.KudosSentState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class KudosSentViewModel(
    reducer: KudosSentReducer,
    runner: FlowEffectRunner,
    params: Params,
) : ViewModel() {

    /**
     * Created once per view model, so the store's state lives as long as the view model does.
     */
    val store: Store<KudosSentState, KudosSentAction> = Store.create(
        KudosSentState(params.senderName, params.receiverName),
        reducer,
        runner,
    )

    data class Params(
        val senderName: String,
        val receiverName: String,
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: KudosSentReducer,
        private val runner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {
        // Params must be non-null; otherwise create throws a NullPointerException at the !! when
        // the view model is first requested.
        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * Whatever modelClass is asked for, a KudosSentViewModel comes back under an
                 * unchecked cast.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    KudosSentViewModel(
                        reducer = reducer,
                        runner = runner,
                        params = params!!,
                    ) as T
            }
        }
    }
}
