/*
 * A day shows as no goal, rest, or move; move days are either NoActivity, holding an index, or
 * Moved, holding an icon and duration.
 */
package com.solveren.move.details.model

import androidx.annotation.DrawableRes
import kotlin.time.Duration

sealed interface MoveDayViewState {
    object NoGoal : MoveDayViewState
    object Rest : MoveDayViewState

    sealed interface Move : MoveDayViewState {
        data class NoActivity(val index: Int) : Move
        data class Moved(
            @DrawableRes val iconRes: Int,
            val moveDuration: Duration,
        ) : Move
    }
}
