/*
 * Lists the navigation intents as a sealed set, so a when over them can be exhaustive without an
 * else branch. Settings and WorkoutLibrary take no arguments and are data objects. The other cases
 * are data classes that hold their arguments.
 */
package com.solveren.move.details

import com.solveren.fitnessworkouts.data.WorkoutMedia
import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.fitnessworkouts.ui.WorkoutVideoId
import com.solveren.usertasks.ExerciseType

import java.net.URL
import java.time.LocalDate

import kotlin.time.Duration

sealed interface NavigationIntent {

    /**
     * exerciseType is nullable, so a log request need not name a type.
     */
    data class LogActivity(
        val date: LocalDate,
        val exerciseType: ExerciseType?
    ) : NavigationIntent

    data class AdjustSteps(
        val date: LocalDate
    ) : NavigationIntent

    data class EditActivity(
        val id: Int
    ) : NavigationIntent

    data object Settings : NavigationIntent

    data class Article(val url: URL) : NavigationIntent

    data object WorkoutLibrary : NavigationIntent

    /**
     * As a data class, two WorkoutVideo intents are equal only when all six fields match,
     * including the media list.
     */
    data class WorkoutVideo(
        val id: WorkoutVideoId,
        val activity: String?,
        val title: String,
        val duration: Duration,
        val difficulty: WorkoutDifficulty,
        val media: List<WorkoutMedia>
    ) : NavigationIntent

    /**
     * location defaults to null, so FitnessWorkouts() can be built with no argument.
     */
    data class FitnessWorkouts(
        val location: String? = null
    ) : NavigationIntent
}
