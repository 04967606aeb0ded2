/*
 * Produces the pedometer interstitials, intro permission and device unavailable, from step source
 * state, switching on the health integration V2 parameter. With V2 on, both sources yield only
 * None, so no pedometer interstitial appears. With V2 off, each boolean stream maps to its
 * interstitial or to None. get() joins the two option streams with combineLatest and keeps the
 * present values as a set.
 */
package com.solveren.home.interstitial

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.solveren.devices.isHealthIntegrationV2Enabled
import com.solveren.devices.steps.StepSourceStateService
import com.solveren.home.SystemPedometerIntroPermission
import com.solveren.home.SystemPedometerUnavailable
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.util.collections.filterNotNoneTo
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.awaitFirst

class PedometerInterstitialRepo @Inject constructor(
    private val stepSourceStateService: StepSourceStateService,
    private val parameters: Parameters
) : InterstitialRepo {

    /**
     * Under V2 this yields a single None and then completes; without V2 it follows every value of
     * the permission stream.
     */
    private fun introPermissionsInterstitial() =
        if (parameters.isHealthIntegrationV2Enabled) {
            flow {
                // Waits for the first value only when NX1 is disabled; no interstitial is emitted either way
                if (!parameters.isNx1Enabled()) stepSourceStateService.shouldIntroPermissionsBeRequested()
                    .awaitFirst()
                emit(None)
            }.asObservable(Dispatchers.IO)
        } else {
            stepSourceStateService.shouldIntroPermissionsBeRequested()
                .map { if (it) Some(SystemPedometerIntroPermission) else None }
        }

    private fun unavailableInterstitial() =
        if (parameters.isHealthIntegrationV2Enabled) {
            // A single None gives combineLatest a value at once, so the unavailable interstitial
            // never appears under V2.
            Observable.just(None)
        } else {
            stepSourceStateService.shouldBlacklistDialogBeShown()
                .map { if (it) Some(SystemPedometerUnavailable) else None }
        }

    /**
     * combineLatest emits nothing until both sources have produced a value, then a fresh set on
     * each later update from either one.
     */
    override fun get(): Observable<Set<Interstitial>> =
        listOf(
            unavailableInterstitial(),
            introPermissionsInterstitial()
        ).let { interstitials ->
            if (interstitials.isEmpty()) {
                Observable.just(listOf<Option<Interstitial>>().filterNotNoneTo(mutableSetOf()))
            } else {
                Observable.combineLatest(interstitials) {
                    // The combiner receives an untyped array, so the cast restores the Option
                    // element type before filterNotNoneTo collects the present values into a new
                    // mutable set.
                    @Suppress("UNCHECKED_CAST")
                    (it.asList() as List<Option<Interstitial>>).filterNotNoneTo(mutableSetOf())
                }
            }
        }
}
