/*
 * Hosts a TEA store that starts in Loading and reduces actions through the injected reducer.
 * Effects run through a flow runner on viewModelScope, so they stop when the view model is
 * cleared. The constructor is internal and needs a reducer, so the injected FactoryBuilder
 * supplies the ViewModelProvider factory that builds it.
 */
package com.solveren.messaging.aichatprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class AiChatProfileViewModel internal constructor(
    reducer: AiChatProfileReducer,
) : ViewModel() {
    /**
     * Built once per view model; the state stays Loading until a Load action arrives.
     */
    val store = Store.create(
        initialState = AiChatProfileState.Loading,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope
        ),
    )

    class FactoryBuilder @Inject internal constructor(
        private val reducer: AiChatProfileReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Unchecked because this view model is returned whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AiChatProfileViewModel(reducer) as T
        }

        // Shortcut for callers without parameters; build ignores params either way.
        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
