/*
 * Supplies a ViewModelProvider.Factory that builds AuthenticatingViewModel from the caller's
 * Params and the shared singleton reducer and effect runner.
 */
package com.solveren.ui.account.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticatingViewModelFactoryBuilder @Inject constructor(
    private val authenticatingReducer: AuthenticatingReducer,
    private val effectRunner: FlowEffectRunner
) : ViewModelFactoryBuilder<AuthenticatingViewModel.Params> {

    override fun build(params: AuthenticatingViewModel.Params?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // `modelClass` is not checked, so this factory always returns an
                // AuthenticatingViewModel. A null `params` passes `build` but throws
                // NullPointerException here, when the view model is first created.
                @Suppress("UNCHECKED_CAST")
                return AuthenticatingViewModel(authenticatingReducer, params!!, effectRunner) as T
            }
        }
    }
}
