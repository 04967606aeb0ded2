package com.solveren.messaging.aidisclaimer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class AiDisclaimerViewModel(
    reducer: AiDisclaimerReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    /**
     * Effects run in viewModelScope, so they are cancelled when this view model is cleared.
     */
    val store: Store<AiDisclaimerState, AiDisclaimerAction> = Store.create(
        initialState = AiDisclaimerState.Loading,
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(
            scope = viewModelScope
        )
    )

    /**
     * Emissions are produced on Dispatchers.IO; subscribers that touch views must switch threads
     * themselves.
     */
    fun observableState(): Observable<AiDisclaimerState> =
        store.state.asObservable(Dispatchers.IO)

    class FactoryBuilder @Inject constructor(
        private val reducer: AiDisclaimerReducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Unit> {
        // params is ignored, and create returns an AiDisclaimerViewModel for any modelClass, hence
        // the unchecked cast.
        override fun build(params: Unit?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    AiDisclaimerViewModel(
                        reducer = reducer,
                        effectRunner = effectRunner
                    ) as T
            }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
