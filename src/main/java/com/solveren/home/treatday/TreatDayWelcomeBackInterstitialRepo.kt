/*
 * Turns the flag for coming back from a treat day into the set of interstitials to show. It is
 * bridged from a coroutine Flow into an RxJava Observable, collected on the IO dispatcher.
 */
package com.solveren.home.treatday

import com.solveren.home.TreatDayWelcomeBack
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.treatday.ReturningFromTreatDayRepo

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Each flag emission becomes a set, never null: true gives a one-element set holding
 * TreatDayWelcomeBack, and false gives an empty set.
 */
class TreatDayWelcomeBackInterstitialRepo @Inject constructor(
    private val returningRepo: ReturningFromTreatDayRepo,
) : InterstitialRepo {
    // The welcome-back interstitial is offered only after returning from a treat day.
    override fun get(): Observable<out Set<Interstitial>> = returningRepo.hasReturnedFromTreatDay()
        .map { hasReturned ->
            setOfNotNull(
                if (hasReturned) TreatDayWelcomeBack else null,
            )
        }
        .asObservable(Dispatchers.IO)
}
