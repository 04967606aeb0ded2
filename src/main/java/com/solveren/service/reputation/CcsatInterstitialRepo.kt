/*
 * Maps CcsatService's config stream to interstitial sets. A present config becomes a one-element
 * set of Ccsat, and an absent one becomes an empty set.
 */
package com.solveren.service.reputation

import com.solveren.home.Ccsat
import com.solveren.interstitials.InterstitialRepo
import com.solveren.util.arrow.component1
import io.reactivex.Observable
import javax.inject.Inject

class CcsatInterstitialRepo @Inject constructor(
    private val ccsatService: CcsatService,
) : InterstitialRepo {
    override fun get(): Observable<Set<Ccsat>> {
        return ccsatService.configs.map { (config) -> setOfNotNull(config?.let { Ccsat(it) }) }
    }
}
