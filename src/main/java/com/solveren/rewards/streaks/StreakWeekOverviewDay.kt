/*
 * Holds one weekday and its streak status, writable to an Android Parcel.
 */
package com.solveren.rewards.streaks

import android.os.Parcelable
import java.time.DayOfWeek
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the two constructor properties.
 */
@Parcelize
data class StreakWeekOverviewDay(
    val dayOfWeek: DayOfWeek,
    val status: StreakDayStatus,
) : Parcelable
