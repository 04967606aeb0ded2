/*
 * Checks a step source's authentication by delegating, with the source's id, to the authenticator
 * injected for its aggregator.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceAuthRepo
import com.solveren.devices.steps.StepSourceAuthResult
import io.reactivex.Single
import javax.inject.Inject

class StepSourceAuthRepoImpl @Inject constructor(
    private val authenticators: Map<StepSource.Aggregator, @JvmSuppressWildcards StepSourceAuthenticator>,
) : StepSourceAuthRepo {

    /**
     * An aggregator with no mapped authenticator yields an immediate Denied rather than an error.
     */
    override fun isAuthenticatedFor(source: StepSource): Single<StepSourceAuthResult> =
        authenticators[source.aggregator]?.isAuthenticatedFor(source.id) ?: Single.just(StepSourceAuthResult.Denied)
}
