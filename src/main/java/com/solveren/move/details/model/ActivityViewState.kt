/*
 * Activity display model in which every variant exposes calories plus string and drawable resource
 * ids for its name and icon; step entries hard-wire the steps resources, while exercise entries
 * receive theirs from the caller.
 */
package com.solveren.move.details.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.move.R
import kotlin.time.Duration

sealed interface ActivityViewState {
    val calories: Measurement<Energy>
    @get:StringRes
    val nameRes: Int
    @get:DrawableRes
    val iconRes: Int

    data class StepActivityViewState(
        val steps: Int,
        override val calories: Measurement<Energy>,
    ) : ActivityViewState {
        override val nameRes = R.string.move_details_steps
        override val iconRes = R.drawable.ic_activity_steps
    }

    /**
     * Only this variant has a duration, which DailyActivityViewState sums into the day's total
     * activity time.
     */
    data class ExerciseActivityViewState(
        val id: Int,
        val duration: Duration,
        override val calories: Measurement<Energy>,
        @StringRes override val nameRes: Int,
        @DrawableRes override val iconRes: Int,
        val isEditable: Boolean = true,
    ) : ActivityViewState
}
