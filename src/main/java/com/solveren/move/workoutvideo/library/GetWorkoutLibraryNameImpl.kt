/*
 * Chooses the workout library name: if the fitness workouts parameter is enabled it asks the
 * intent factory for the name, otherwise it returns a fixed default string.
 */
package com.solveren.move.workoutvideo.library

import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.fitnessWorkoutsEnabled
import com.solveren.parameters.Parameters
import javax.inject.Inject

class GetWorkoutLibraryNameImpl @Inject constructor(
    private val parameters: Parameters,
    private val fitnessWorkoutsIntentFactory: FitnessWorkoutsIntentFactory,
) : GetWorkoutLibraryName {
    /**
     * The parameter is checked on each call rather than once at construction.
     */
    override operator fun invoke(): String =
        if (parameters.fitnessWorkoutsEnabled) {
            fitnessWorkoutsIntentFactory.libraryName()
        } else {
            "noom"
        }
}
