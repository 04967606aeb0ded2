/*
 * Gives the fitness-workouts module an Intent that opens the workout library screen, built by
 * WorkoutLibraryActivity's own intent helper.
 */
package com.solveren.move.workoutvideo

import android.content.Context
import android.content.Intent
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.move.workoutvideo.library.WorkoutLibraryActivity
import javax.inject.Inject

class ZumbaIntentFactoryImpl @Inject constructor() : ZumbaIntentFactory {

    override fun library(context: Context): Intent {
        return WorkoutLibraryActivity.intent(context)
    }
}
