package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature
import com.solveren.fitnessworkouts.ui.WorkoutVideoFilter
import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata

/** Actions of the workout library. */
sealed interface WorkoutLibraryAction {

    /** Starts loading the library. */
    data object Load : WorkoutLibraryAction

    /** Loads the library again. */
    data object Reload : WorkoutLibraryAction

    /** The library finished loading. */
    data class Loaded(
        val videos: List<WorkoutVideoMetadata>,
        val features: List<WorkoutLibraryFeature>,
    ) : WorkoutLibraryAction

    /** A filter category was selected. */
    data class SelectFilter(val filter: WorkoutVideoFilter) : WorkoutLibraryAction

    /** A filter was cleared. */
    data class ClearFilter(val filter: WorkoutVideoFilter) : WorkoutLibraryAction

    /** The pending navigation was handled. */
    data object NavigationHandled : WorkoutLibraryAction

    /** Requests navigation with the given intent. */
    data class Navigate(val intent: NavigationIntent) : WorkoutLibraryAction
}
