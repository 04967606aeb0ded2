/*
 * Supplies a set of interstitials as an Rx stream that may change over time.
 */
package com.solveren.interstitials

import io.reactivex.Observable

interface InterstitialRepo {
    fun get(): Observable<out Set<Interstitial>>
}
