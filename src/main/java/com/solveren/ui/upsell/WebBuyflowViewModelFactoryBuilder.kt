/*
 * Supplies a factory that passes the injected reducer, the effect runner and a url fixed at build
 * time into each new web buyflow view model.
 */
package com.solveren.ui.upsell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.ui.upsell.reducer.WebBuyflowReducer

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds a [ViewModelProvider.Factory] that creates a [WebBuyflowViewModel] for the given url.
 */
@Singleton
class WebBuyflowViewModelFactoryBuilder @Inject constructor(
    private val webBuyflowReducer: WebBuyflowReducer,
    private val flowEffectRunner: FlowEffectRunner,
) : ViewModelFactoryBuilder<String> {
    /**
     * The url may be null. The returned factory captures it and forwards it unchanged to every
     * view model it creates.
     */
    override fun build(url: String?): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // modelClass is ignored and the result is cast to T unchecked, so this factory only
            // suits requests for WebBuyflowViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                @Suppress("UNCHECKED_CAST")
                WebBuyflowViewModel(
                    reducer = webBuyflowReducer,
                    effectRunner = flowEffectRunner,
                    url = url,
                ) as T
        }
}
