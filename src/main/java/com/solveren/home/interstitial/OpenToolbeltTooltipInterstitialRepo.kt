/*
 * Turns the toolbelt repo's should-show-tooltip flow into a set of interstitials. The set holds
 * OpenToolbeltTooltip while the flag is true and is empty while it is false, and it is published
 * as an RxJava Observable collected on the IO dispatcher.
 */
package com.solveren.home.interstitial

import com.solveren.home.OpenToolbeltTooltip
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.toolbelt.CoursepackToolbeltRepo
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class OpenToolbeltTooltipInterstitialRepo @Inject constructor(
    private val coursepackToolbeltRepo: CoursepackToolbeltRepo
) : InterstitialRepo {

    /**
     * Each boolean is mapped to a new set without a distinct check, so repeated equal flags emit
     * repeated equal sets.
     */
    override fun get(): Observable<out Set<Interstitial>> =
        coursepackToolbeltRepo.shouldShowOpenToolbeltTooltip()
            .map { showNudge ->
                setOfNotNull(OpenToolbeltTooltip.takeIf { showNudge })
            }
            .asObservable(Dispatchers.IO)
}
