/*
 * Offers the retroactive treat-day interstitial while the user is eligible, records that it was
 * seen, and schedules a treat day for the previous day. Eligibility arrives as a coroutine flow,
 * which is converted to an Rx Observable for the interstitial system. Scheduling reads the balance
 * first, then writes the treat day and reports both to analytics.
 */
package com.solveren.home.interstitial

import com.solveren.home.TreatDayRetroactive
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.system.Clock
import com.solveren.treatday.RetroactiveTreatDayRepo
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.treatDayBalance
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.userevents.treatday.TreatDayInterstitialType
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class RetroactiveTreatDayInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val retroactiveTreatDayRepo: RetroactiveTreatDayRepo,
    private val treatDayRepo: TreatDayRepo,
    private val userEventsRepo: UserEventsRepo,
    private val analytics: TreatDayAnalytics
) : InterstitialRepo {
    /**
     * Emits a one-element set while eligible and an empty set otherwise, so the interstitial goes
     * away once eligibility turns false; the flow is collected on the IO dispatcher.
     */
    override fun get(): Observable<out Set<Interstitial>> = retroactiveTreatDayRepo
        .isEligibleForRetroactiveTreatDay()
        .map { isEligible ->
            setOfNotNull(TreatDayRetroactive.takeIf { isEligible })
        }
        .asObservable(Dispatchers.IO)

    suspend fun markAsSeen() {
        userEventsRepo.save(TreatDayInterstitialSeen(clock.zonedDateTime, TreatDayInterstitialType.Retroactive))
    }

    suspend fun activateTreatDayForYesterday() {
        // The balance is read before scheduling, so analytics gets the value from before this
        // treat day was added; first() suspends until one value arrives.
        val balanceAtScheduleTime = treatDayRepo.treatDayBalance().first()
        // With an offset of -1, a clock date of the 10th gives the 9th.
        val treatDayDate = clock.date.plusDays(DAYS_UNTIL_RETROACTIVE_TREAT_DAY.toLong())
        treatDayRepo.scheduleTreatDay(treatDayDate)
        analytics.trackTreatDayScheduled(treatDayDate, DAYS_UNTIL_RETROACTIVE_TREAT_DAY, balanceAtScheduleTime, isRetroactive = true)
    }

    companion object {
        private const val DAYS_UNTIL_RETROACTIVE_TREAT_DAY = -1
    }
}
