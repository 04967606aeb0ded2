/*
 * Maps an exercise day task to a tracker activity with its total recorded duration.
 */
@file:JvmName("MoveHomeTrackerServiceKt")

package com.solveren.move.tracker

import com.solveren.usertasks.ExerciseDayTask
import kotlin.time.Duration

/**
 * Recordings of 10 and 5 minutes give 15 minutes; none give Duration.ZERO.
 */
internal fun ExerciseDayTask.toTrackerState() =
    MoveTrackerState.MoveTrackerActivity(
        type = config.type,
        duration = recording.map { it.duration }.fold(Duration.ZERO) { total, duration -> total + duration }
    )
