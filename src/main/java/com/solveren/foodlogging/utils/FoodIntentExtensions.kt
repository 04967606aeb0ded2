package com.solveren.foodlogging.utils

import android.content.Context
import android.content.Intent
import com.solveren.food.utils.TimeSlotUtils
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlotSql
import com.solveren.timeslot.fromSql
import com.solveren.util.getIntExtraOrNull

/**
 * If a time slot has explicitly been set through an Intent "extra", then we'll return that.
 * Otherwise, return the time slot for the current time.
 */
fun Intent.timeSlotOrDefault(clock: Clock, context: Context): TimeSlot {
    // The extra holds a TimeSlotSql ordinal; a missing extra gives null and so the clock-based
    // slot.
    val timeSlotSql = getIntExtraOrNull("EXTRA_TIME_SLOT")
    return timeSlotSql?.let {
        // An out-of-range ordinal falls back to the current time slot.
        try {
            TimeSlotSql.entries[timeSlotSql].fromSql()
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    } ?: TimeSlotUtils.computeTimeSlotForCurrentTime(context, clock)
}
