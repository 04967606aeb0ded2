/*
 * Singleton that hands out a factory for AccountReloginFlowViewModel. Each create call makes a new
 * view model that shares the injected reducer and effect runner. The params are ignored. The cast
 * returns that view model whatever modelClass is requested, so callers must ask for that class.
 */
package com.solveren.ui.account.relogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountReloginFlowViewModelBuilder @Inject constructor(
    private val reducer: AccountReloginFlowReducer,
    private val effectRunner: FlowEffectRunner
): ViewModelFactoryBuilder<AccountReloginFlowViewModel.Params> {

    override fun build(params: AccountReloginFlowViewModel.Params?): ViewModelProvider.Factory {
        return object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AccountReloginFlowViewModel(
                    reducer = reducer,
                    effectRunner = effectRunner
                ) as T
            }
        }
    }
}
