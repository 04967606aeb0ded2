/*
 * Timeline entries for the overview. Each variant passes one time to the base class: FoodItem
 * passes its logged time and ExerciseItem passes its title time.
 */
package com.solveren.diabetesmanagement.deepdive.repo

import androidx.annotation.StringRes

import com.solveren.timeslot.TimeSlot

import java.time.LocalTime

import kotlin.time.Duration

sealed class OverviewItems(val time: LocalTime) {
    data class FoodItem(val title: TimeSlot, val subtitle: String, val loggedTime: LocalTime) :
        OverviewItems(loggedTime)

    data class ExerciseItem(
        val title: LocalTime,
        @StringRes val subtitle: Int,
        val duration: Duration
    ) : OverviewItems(title)
}
