/*
 * Keeps one Store per view model, with effects run by the injected effect runner inside
 * viewModelScope, and supplies a factory that builds the view model from injected parts.
 */
package com.solveren.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.supportchat.Event
import com.solveren.supportchat.State
import com.solveren.supportchat.SupportChatReducer
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

/**
 * Holds the support chat's store. It starts with no conversation; the screen sends Loaded to start
 * following the chat.
 */
class SupportChatViewModel(
    reducer: SupportChatReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {
    /**
     * Binding the runner to viewModelScope cancels any effect still running when the view model is
     * cleared.
     */
    val store: Store<State, Event> = Store.create(
        initialState = State.initial(),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    )

    /**
     * Holds the reducer and runner, so every factory it builds constructs view models from the
     * same two instances.
     */
    class FactoryBuilder @Inject constructor(
        private val reducer: SupportChatReducer,
        private val effectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not consulted; this view model is cast to whatever type was
                    // asked for.
                    return SupportChatViewModel(reducer, effectRunner) as T
                }
            }
        }
    }
}
