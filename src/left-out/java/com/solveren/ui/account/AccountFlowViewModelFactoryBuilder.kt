/*
 * Supplies a ViewModelProvider.Factory that builds AccountFlowViewModel from this singleton's
 * injected services plus the Params passed to build.
 */
package com.solveren.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solveren.architecture.model.ViewModelFactoryBuilder
import com.solveren.repository.experiment.LegacyExperimentRepository
import com.solveren.service.gatekeeper.GatekeeperService
import com.solveren.service.lockdown.LockDownService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountFlowViewModelFactoryBuilder @Inject constructor(
    private val gatekeeperService: GatekeeperService,
    private val legacyExperimentRepository: LegacyExperimentRepository,
    private val lockDownService: LockDownService
) : ViewModelFactoryBuilder<AccountFlowViewModel.Params> {

    @Suppress("UNCHECKED_CAST")
    override fun build(params: AccountFlowViewModel.Params?) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the result is cast to T, so this factory yields an
            // AccountFlowViewModel for whatever class is asked. params must be non-null by now, or
            // !! throws NullPointerException.
            return AccountFlowViewModel(gatekeeperService, legacyExperimentRepository, lockDownService, params!!) as T
        }
    }
}
