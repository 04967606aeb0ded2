/*
 * Maps earned-coin events to lock or unlock for a date: locked when nothing was earned or the date
 * precedes the first listed event's day, e.g. first event 5 Mar locks 4 Mar.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import java.time.LocalDate

class FeatureStatusMapper() {
    suspend operator fun invoke(events: List<NoomcoinEarned>, date: LocalDate): Event = when {
        events.isEmpty() -> Event.LockFeature(date)
        date < events.first().time.toLocalDate() -> Event.LockFeature(date)
        else -> Event.UnlockFeature(date)
    }
}
