/*
 * Applies the same login-scoped gate to listing step sources. It waits for LOGIN parameters, then
 * queries Google Fit only when it is allowed. Otherwise it reports an empty set, so no Fit source
 * is offered.
 */
package com.solveren.devices.steps.data.googlefit

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import javax.inject.Provider

class DisableableGoogleFitStepSourceRepo @Inject constructor(
    private val parameters: Parameters,
    repoProvider: Provider<GoogleFitStepSourceRepo>
) : StepSourceRepo {

    /**
     * Resolved on first allowed call only, so a disallowed user never instantiates the Google Fit
     * repo.
     */
    private val repo by lazy {
        repoProvider.get()
    }

    override fun getAvailableSources(): Single<Set<DisplayableStepSource>> {
        return rxSingle(Dispatchers.Unconfined) {
            parameters.waitForInitialization(ProviderScope.LOGIN)
        }.flatMap {
            if (parameters.isGoogleFitAllowed) {
                repo.getAvailableSources()
            } else {
                // An empty set rather than an error, so callers simply see no Google Fit source.
                Single.just(emptySet())
            }
        }
    }
}
