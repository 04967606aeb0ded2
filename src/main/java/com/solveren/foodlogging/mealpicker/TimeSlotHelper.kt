/*
 * Abstracts how a time slot gets its icon resource and its display name.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.timeslot.TimeSlot

interface TimeSlotHelper {
    fun getDrawableResource(isCheckIconDisplayed: Boolean, timeSlot: TimeSlot): Int
    fun getName(timeSlot: TimeSlot): String
}
