/*
 * Emits a set that holds TreatDayUpcoming on the day before a scheduled treat day, or an empty set
 * otherwise, and records when that interstitial was shown. get() gates on treat day availability,
 * then combines the seen events up to today with the scheduled treat days. It drops the
 * interstitial if an Upcoming event is dated today. The result is exposed as an RxJava Observable
 * that runs on Dispatchers.IO. markAsShown() saves the Upcoming event that get() checks.
 */
package com.solveren.home.treatday

import com.solveren.home.TreatDayUpcoming
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.system.Clock
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.isFeatureAvailable
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.userevents.treatday.TreatDayInterstitialType
import com.solveren.util.time.LocalDates
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asObservable

class TreatDayUpcomingInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val treatDayRepo: TreatDayRepo,
    private val userEventsRepo: UserEventsRepo,
) : InterstitialRepo {
    // Offered the day before a scheduled treat day, unless already shown today.
    override fun get(): Observable<out Set<Interstitial>> = treatDayRepo.isFeatureAvailable()
        .flatMapLatest { featureAvailable ->
            if (featureAvailable) {
                // combine recomputes whenever either the seen events or the schedule emits. The
                // range end clock.date is read once, when availability emits, so the range stays
                // fixed until availability changes.
                combine(
                    userEventsRepo.events(
                        TreatDayInterstitialSeen::class.java,
                        LocalDates.distantPast .. clock.date,
                    ),
                    treatDayRepo.scheduledTreatDays(),
                ) { interstitialSeen, scheduledTreatDays ->
                    val seenDates = interstitialSeen
                        .filter { it.interstitialType == TreatDayInterstitialType.Upcoming }
                        .map { it.time.toLocalDate() }
                    // Here the date is read again on each recomputation, so both checks below use
                    // the current day.
                    val today = clock.date
                    setOfNotNull(
                        TreatDayUpcoming.takeIf {
                            // Suppose today is the 10th and the 11th is scheduled. An Upcoming
                            // event on the 9th still shows the interstitial, while one on the 10th
                            // hides it. Seen dates come from each event's own zoned time via
                            // toLocalDate.
                            !seenDates.contains(today) &&
                                scheduledTreatDays.contains(today.plusDays(1))
                        },
                    )
                }
            } else flowOf(emptySet())
        }.asObservable(Dispatchers.IO)

    /**
     * The saved event suppresses the interstitial only for the same local date, so a later
     * eligible day can show it again.
     */
    suspend fun markAsShown() {
        userEventsRepo.save(
            TreatDayInterstitialSeen(
                time = clock.zonedDateTime,
                interstitialType = TreatDayInterstitialType.Upcoming,
            ),
        )
    }
}
