/*
 * Activates a step source by running the authenticator registered for its aggregator and storing
 * the source through StepSourceStateService only when access is granted. Authenticators are looked
 * up per call from the injected map, keyed by aggregator. The lifecycle events and fragment are
 * passed straight through to the chosen authenticator.
 */
package com.solveren.devices.steps.data

import androidx.fragment.app.Fragment
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.StepSourceStateService
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * StepSourceActivator responsible for authenticating a step source
 * with its aggregator and updating state.
 */
class StepSourceActivator @Inject constructor(
    private val authenticators: Map<StepSource.Aggregator, @JvmSuppressWildcards StepSourceAuthenticator>,
    private val stepSourceStateService: StepSourceStateService
) {
    enum class Result {
        Success, Failure
    }

    /**
     * A denial yields Failure without touching stored state; an error from authentication or from
     * set arrives as an error of the returned Single.
     */
    fun activate(source: StepSource, events: Observable<LifecycleEvent>, fragment: Fragment): Single<Result> =
        authenticate(source.id, source.aggregator, events, fragment)
            .flatMap {
                when (it) {
                    StepSourceAuthResult.Granted ->
                        stepSourceStateService.set(source)
                            .map { Result.Success }
                    StepSourceAuthResult.Denied ->
                        Single.just(Result.Failure)
                }
            }

    fun authenticate(sourceId: StepSourceId, aggregator: StepSource.Aggregator, 
                     events: Observable<LifecycleEvent>, fragment: Fragment): Single<StepSourceAuthResult> {
        val authenticator = authenticators[aggregator]
        // An aggregator with no registered authenticator is treated as denied.
        return authenticator?.authenticate(sourceId, events, fragment) ?: Single.just(StepSourceAuthResult.Denied)
    }

    fun unauthenticate(sourceId: StepSourceId, aggregator: StepSource.Aggregator,
                       events: Observable<LifecycleEvent>, fragment: Fragment): Single<StepSourceAuthResult> {
        val authenticator = authenticators[aggregator]
        // With no registered authenticator, unauthentication reports Granted, the opposite
        // fallback from authenticate.
        return authenticator?.unauthenticate(sourceId, events, fragment) ?: Single.just(StepSourceAuthResult.Granted)
    }
}
