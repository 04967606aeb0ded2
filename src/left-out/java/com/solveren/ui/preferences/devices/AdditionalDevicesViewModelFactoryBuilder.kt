/*
 * Builds a ViewModelProvider.Factory that creates AdditionalDevicesViewModel from the injected
 * dependencies. The view model also gets a lambda that wraps the step-source experiment check in a
 * Single, so the check runs only when that Single is subscribed.
 */
package com.solveren.ui.preferences.devices

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.experiments.ExperimentUtils
import com.solveren.architecture.model.ViewModelFactoryBuilder
import com.solveren.repository.account.AccountRepository
import com.solveren.service.gatekeeper.GatekeeperService
import com.solveren.wlc.program.data.net.ExternalDataApi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdditionalDevicesViewModelFactoryBuilder @Inject constructor(
    private val appContext: Context,
    private val externalDataApi: ExternalDataApi,
    private val accountRepository: AccountRepository,
    private val gatekeeperService: GatekeeperService
) : ViewModelFactoryBuilder<Nothing> {

    /**
     * The type argument is Nothing, so params can only ever be null.
     */
    override fun build(params: Nothing?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked: an AdditionalDevicesViewModel is returned whatever modelClass
             * asks for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AdditionalDevicesViewModel(
                    externalDataApi,
                    accountRepository,
                    gatekeeperService,
                    {
                        // fromCallable makes the experiment check run again on each subscription,
                        // not once when the factory is built.
                        Single.fromCallable {
                            ExperimentUtils.shouldAskChooseStepSource(appContext)
                        }
                    }
                ) as T
            }
        }
    }
}
