package com.solveren.treatday.blu

import com.solveren.userevents.TreatDayCreditEarned
import com.solveren.userevents.TreatDayInterstitialSeen
import javax.inject.Inject

class TreatDayEarnedInterstitialCreator @Inject constructor() {

    /**
     * Compares calendar days, not instants: earning at 18:00 after a sighting at 09:00 the same
     * day returns false.
     */
    fun shouldShowTreatDayEarned(
        creditEarnedEvents: List<TreatDayCreditEarned>,
        creditEarnedSeenEvents: List<TreatDayInterstitialSeen>,
    ): Boolean {
        // Return true if the latest TreatDayCreditEarned event falls on a later day than the
        // latest recorded creditEarnedSeenEvents entry, false otherwise.
        val latestEarnedSeenTime = creditEarnedSeenEvents.maxByOrNull { it.time }?.time
        val latestEarnedTime = creditEarnedEvents.maxByOrNull { it.time }?.time

        return when {
            // With no earned events, the result is false even when seen events exist.
            latestEarnedTime == null -> false
            latestEarnedSeenTime == null -> true
            else -> latestEarnedTime.toLocalDate() > latestEarnedSeenTime.toLocalDate()
        }
    }
}
