/*
 * Emits a set that holds TreatDayUnlocked or is empty, for the interstitial system, and records
 * when that interstitial was seen. get() gates on treat day availability, then reads the noomcoin
 * earning date range, then loads TreatDayInterstitialSeen events in that range, and offers the
 * interstitial only when none are FeatureUnlocked. The flow is exposed as an RxJava Observable
 * that runs on Dispatchers.IO. markAsSeen() saves the same event type that get() filters on, with
 * the current clock time.
 */
package com.solveren.home.treatday

import com.solveren.home.TreatDayUnlocked
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.system.Clock
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.isFeatureAvailable
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.userevents.treatday.TreatDayInterstitialType
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class TreatDayUnlockedInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val treatDayRepo: TreatDayRepo,
    private val userEventsRepo: UserEventsRepo,
    private val noomcoinRepo: NoomcoinRepo,
) : InterstitialRepo {
    // Offered only while no "feature unlocked" interstitial was seen within the noomcoin earning date range.
    override fun get(): Observable<out Set<Interstitial>> = treatDayRepo.isFeatureAvailable()
        .flatMapLatest {
            // When the feature is off, the result is a fixed empty set and neither the range nor
            // the events are queried.
            if (it) {
                // Because flatMapLatest is used, a newly emitted date range cancels the event
                // query for the previous range.
                noomcoinRepo.noomcoinEarningDateRange().flatMapLatest { range ->
                    userEventsRepo.events(TreatDayInterstitialSeen::class.java, range)
                }.map { events ->
                    val interstitialSeen = events.filter {
                        it.interstitialType == TreatDayInterstitialType.FeatureUnlocked
                    }
                    // Suppose the range holds only Upcoming events: the filter leaves an empty
                    // list, takeIf keeps TreatDayUnlocked, and the result is a one-element set. A
                    // single FeatureUnlocked event makes the result empty.
                    setOfNotNull(
                        TreatDayUnlocked.takeIf {
                            interstitialSeen.isEmpty()
                        },
                    )
                }
            } else flowOf(emptySet())
        }.asObservable(Dispatchers.IO)

    /**
     * The event only hides the interstitial when its current time falls inside the earning range
     * that get() queries.
     */
    suspend fun markAsSeen() {
        userEventsRepo.save(
            TreatDayInterstitialSeen(
                time = clock.zonedDateTime,
                interstitialType = TreatDayInterstitialType.FeatureUnlocked,
            ),
        )
    }
}
