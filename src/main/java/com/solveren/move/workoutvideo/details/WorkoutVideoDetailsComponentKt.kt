package com.solveren.move.workoutvideo.details

import android.app.Activity
import com.solveren.move.moveComponent

/**
 * Builds a new subcomponent from moveComponent on each call, passing this activity and its current
 * intent.
 */
internal fun Activity.workoutVideoDetailsComponent(): WorkoutVideoDetailsComponent =
    moveComponent().workoutVideoDetailsComponentFactory().create(this, intent)
