/*
 * Backs the success kit screen with a Store that starts in the loading state, applies actions
 * through the given reducer, and gives viewModelScope to a FlowEffectRunner, so effect work is
 * tied to this ViewModel's lifetime. The nested FactoryBuilder is injected with the reducer, tool
 * navigators and article navigator, and returns a factory that builds this ViewModel from them.
 */
package com.solveren.successkit.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.articlereader.ArticleNavigator
import com.solveren.successkit.nav.ToolNavigator
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class SuccessKitViewModel(
    reducer: SuccessKitReducer,
    val toolNavigators: @JvmSuppressWildcards Set<ToolNavigator>,
    val articleNavigator: ArticleNavigator
) : ViewModel() {
    val store = Store.create(
        SuccessKitState(ScreenState.Loading),
        reducer,
        FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope
        )
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: SuccessKitReducer,
        private val toolNavigators: Set<@JvmSuppressWildcards ToolNavigator>,
        private val articleNavigator: ArticleNavigator
    ) : ViewModelFactoryBuilder<Unit> {
        // params is ignored. Each create call returns a new SuccessKitViewModel, cast to the
        // requested class whatever modelClass is.
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SuccessKitViewModel(
                    reducer,
                    toolNavigators,
                    articleNavigator
                ) as T
        }

        // Shortcut for callers that have no parameters to pass.
        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
