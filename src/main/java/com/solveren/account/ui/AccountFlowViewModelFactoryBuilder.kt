/*
 * Builds a ViewModelProvider factory that creates AccountFlowViewModel with the shared reducer and
 * effect runner and the Params given to build.
 */
package com.solveren.account.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountFlowViewModelFactoryBuilder @Inject constructor(
    private val reducer: AccountFlowReducer,
    private val effectRunner: FlowEffectRunner,
) : ViewModelFactoryBuilder<AccountFlowViewModel.Params> {

    override fun build(
        params: AccountFlowViewModel.Params?
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // The modelClass is ignored, so a null params fails here with a NullPointerException, not
        // in build.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AccountFlowViewModel(params!!, reducer, effectRunner) as T
        }
    }
}
