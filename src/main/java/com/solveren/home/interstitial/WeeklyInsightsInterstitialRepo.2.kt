package com.solveren.home.interstitial

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.solveren.interstitials.Interstitial
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The stored value is a String, not a LocalDate. The key name must stay the same, or values
 * already saved under it are no longer found.
 */
internal val latestInterstitialSeenDate: Preferences.Key<String> =
    PreferencesKeys.stringKey("latestInterstitialSeenDate")
internal val timesInterstitialWasShown: Preferences.Key<Int> =
    PreferencesKeys.intKey("timesInterstitialWasShown")

internal val NO_INTERSTITIAL = emptySet<Interstitial>()

/**
 * Returns inclusive date windows, given as day offsets from programStart, chosen by its weekday.
 * For a Monday start, the window from day 3 to day 6 runs Thursday to Sunday.
 */
internal fun teaserSlots(
    programStart: LocalDate,
): List<ClosedRange<LocalDate>> {
    // The when covers every DayOfWeek, so it is exhaustive and needs no else branch.
    return when (programStart.dayOfWeek) {
        DayOfWeek.MONDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(11, 13),
            )
        }
        DayOfWeek.TUESDAY -> {
            listOf(
                programStart.toRange(3, 5),
                programStart.toRange(7, 10),
                programStart.toRange(11, 12),
            )
        }
        DayOfWeek.WEDNESDAY -> {
            listOf(
                programStart.toRange(3, 4),
                programStart.toRange(7, 10),
                programStart.toRange(11, 11),
            )
        }
        // Thursday has only two windows and none from day 11 on.
        DayOfWeek.THURSDAY -> {
            listOf(
                programStart.toRange(3, 3),
                programStart.toRange(7, 10),
            )
        }
        DayOfWeek.FRIDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(7, 9),
                programStart.toRange(11, 16),
            )
        }
        DayOfWeek.SATURDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(7, 8),
                programStart.toRange(11, 15),
            )
        }
        DayOfWeek.SUNDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(7, 7),
                programStart.toRange(11, 14),
            )
        }
    }
}

// Date range from this date plus rangeStartDays to this date plus rangeEndDays, both inclusive.
private fun LocalDate.toRange(rangeStartDays: Long, rangeEndDays: Long): ClosedRange<LocalDate> {
    // plusDays rolls over month and year ends. Equal offsets, as in toRange(11, 11), give a single
    // day.
    val slotStartDay = this.plusDays(rangeStartDays)
    val slotEndDay = this.plusDays(rangeEndDays)
    return slotStartDay..slotEndDay
}
