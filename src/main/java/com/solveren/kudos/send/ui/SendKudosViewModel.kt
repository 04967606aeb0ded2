/*
 * Creates the send-kudos Store for one screen. The ViewModel seeds the initial state with the
 * receiver's name and access code, and the reducer and FlowEffectRunner handle later changes.
 * FactoryBuilder holds the injected dependencies and returns a ViewModelProvider.Factory that
 * builds the ViewModel from the given params.
 */
package com.solveren.kudos.send.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.account.AccessCode
import com.solveren.kudos.send.state.SendKudosAction
import com.solveren.kudos.send.state.SendKudosReducer
import com.solveren.kudos.send.state.SendKudosState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class SendKudosViewModel(
    reducer: SendKudosReducer,
    runner: FlowEffectRunner,
    params: Params,
) : ViewModel() {

    data class Params(
        val receiverName: String,
        val receiverAccessCode: AccessCode,
    )

    /**
     * The store is created once for each ViewModel instance, so it keeps its state for as long as
     * the ViewModel lives.
     */
    val store: Store<SendKudosState, SendKudosAction> = Store.create(
        initialState = SendKudosState(
            receiver = SendKudosState.Receiver(
                name = params.receiverName,
                accessCode = params.receiverAccessCode,
            ),
        ),
        reducer = reducer,
        effectRunner = runner,
    )

    @Suppress("UNCHECKED_CAST")
    class FactoryBuilder @Inject constructor(
        private val reducer: SendKudosReducer,
        private val runner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {

        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is not consulted, so every requested class gets a SendKudosViewModel
                 * cast to T. A null params makes the !! throw here, when the model is created, not
                 * when build runs.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T = SendKudosViewModel(
                    reducer = reducer,
                    runner = runner,
                    params = params!!,
                ) as T
            }
        }
    }
}
