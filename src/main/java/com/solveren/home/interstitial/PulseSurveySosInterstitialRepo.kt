/*
 * Turns the pulse repo's boolean flow into an RxJava Observable of interstitial sets. A true value
 * maps to a set holding only PulseSurveySos, a false value to an empty set, and the flow is
 * collected on the IO dispatcher.
 */
package com.solveren.home.interstitial

import com.solveren.home.PulseSurveySos
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.pulse.repo.PulseRepo
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.collections.setOfNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Singleton
class PulseSurveySosInterstitialRepo @Inject constructor(
    private val pulseRepo: PulseRepo
) : InterstitialRepo {

    override fun get(): Observable<out Set<Interstitial>> {
        // Each false value still emits an empty set rather than being filtered out.
        return pulseRepo.shouldShowSosInterstitial().map { shouldShowSosInterstitial ->
            setOfNotNull(if (shouldShowSosInterstitial) PulseSurveySos else null)
        }.asObservable(Dispatchers.IO)
    }
}
