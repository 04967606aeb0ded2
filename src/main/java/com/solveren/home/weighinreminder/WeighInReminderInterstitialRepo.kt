/*
 * Turns the weigh-in reminder service's boolean Flow into the interstitial set this repo supplies.
 * A true value gives a set holding only WeighInReminderOptIn, and a false value gives an empty
 * set.
 */
package com.solveren.home.weighinreminder

import com.solveren.home.WeighInReminderOptIn
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.weighinreminders.WeighInReminderService
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class WeighInReminderInterstitialRepo @Inject constructor(
    private val weighInReminderService: WeighInReminderService
): InterstitialRepo {

    /**
     * Emits one set per value from the service flow. The Flow is bridged to a cold Observable on
     * Dispatchers.IO, so each subscriber starts its own collection.
     */
    override fun get(): Observable<out Set<Interstitial>> =
        weighInReminderService.shouldShowRemindersInterstitial()
            .map { shouldShow -> if (shouldShow) setOf(WeighInReminderOptIn) else emptySet() }
            .asObservable(Dispatchers.IO)
}
