/*
 * Gates Google Fit step reads behind a login-scoped parameter. Each request first suspends until
 * parameters are initialized for the LOGIN scope. It then either delegates to the Google Fit repo
 * or emits None without touching Fit.
 */
package com.solveren.devices.steps.data.googlefit

import arrow.core.None
import arrow.core.Option
import com.solveren.devices.steps.StepData
import com.solveren.devices.steps.StepDataRepo
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Provider

class DisableableGoogleFitStepDataRepo @Inject constructor(
    private val parameters: Parameters,
    repoProvider: Provider<GoogleFitStepDataRepo>
) : StepDataRepo {

    /**
     * Lazy, and read only inside the allowed branch, so the Google Fit repo is never created while
     * Fit is disallowed.
     */
    private val repo by lazy {
        repoProvider.get()
    }

    override fun getStepsFor(range: ClosedRange<LocalDate>): Single<Option<Set<StepData>>> {
        // The wait must finish before the flag is read, so the flag reflects login-scoped values.
        return rxSingle(Dispatchers.Unconfined) {
            parameters.waitForInitialization(ProviderScope.LOGIN)
        }.flatMap {
            if (parameters.isGoogleFitAllowed) {
                repo.getStepsFor(range)
            } else {
                // None means no data from this source, not an error.
                Single.just(None)
            }
        }
    }
}
