/*
 * Supplies view model factories that build VerifyUpidViewModel from a reducer and effect runner
 * plus per-screen params. As a singleton, it passes the same reducer and runner into every
 * factory; only the params differ between build calls.
 */
package com.solveren.ui.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerifyUpidViewModelFactoryBuilder @Inject constructor(
    private val reducer: VerifyUpid.Reducer,
    private val effectRunner: FlowEffectRunner
) : ViewModelFactoryBuilder<VerifyUpidViewModel.Params> {

    override fun build(params: VerifyUpidViewModel.Params?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because create ignores modelClass and builds a
             * VerifyUpidViewModel whatever class is requested.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                VerifyUpidViewModel(reducer, effectRunner, params) as T
        }
    }
}
