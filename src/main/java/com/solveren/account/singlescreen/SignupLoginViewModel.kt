/*
 * Hosts the single-screen signup or login Store, wiring the reducer and effect runner into it with
 * an initial State passed in through Params. The factory from FactoryBuilder creates this
 * ViewModel when asked, and effects run in viewModelScope, which is cancelled when the ViewModel
 * is cleared.
 */
package com.solveren.account.singlescreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.account.singlescreen.SignupLogin.Action
import com.solveren.account.singlescreen.SignupLogin.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class SignupLoginViewModel(
    initialState: State,
    reducer: SignupLoginReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    class FactoryBuilder @Inject constructor(
        private val reducer: SignupLoginReducer,
        private val effectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {

        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Params must be given to build: a null value throws here when the ViewModel
                    // is created, and modelClass is never checked.
                    return SignupLoginViewModel(params!!.initialState, reducer, effectRunner) as T
                }
            }
        }
    }

    data class Params(val initialState: State)

    val store: Store<State, Action> = Store.create(
        initialState = initialState,
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    )
}
