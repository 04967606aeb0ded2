package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature
import com.solveren.fitnessworkouts.ui.WorkoutVideoFilter
import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata

/**
 * Represents the immutable state of the Workout Library screen.
 */
sealed interface WorkoutLibraryState {

    /**
     * Declared on the interface so navigation can be set or cleared without knowing which variant
     * is current.
     */
    val navigationIntent: NavigationIntent?

    fun setNavigationIntent(intent: NavigationIntent?): WorkoutLibraryState

    /**
     * The library is loading video information.
     */
    data class Loading(
        override val navigationIntent: NavigationIntent? = null,
    ) : WorkoutLibraryState {
        /**
         * Only navigationIntent changes; passing null clears a pending intent.
         */
        override fun setNavigationIntent(intent: NavigationIntent?) =
            copy(navigationIntent = intent)
    }

    /**
     * The library is showing the content.
     *
     * @property videos All workout videos in the library.
     * @property navigationIntent The current navigation intent to be reacted to.
     * @property selectedFilter The filter selected by the user.
     * @property filters The filters to display.
     * @property features A list of features this state has. The features will impact what the UI
     *           shows (e.g. the various filters).
     */
    data class Content(
        val filters: List<WorkoutVideoFilter>,
        val videos: List<WorkoutVideoMetadata>,
        val selectedFilter: WorkoutVideoFilter? = null,
        val features: List<WorkoutLibraryFeature> = emptyList(),
        override val navigationIntent: NavigationIntent? = null,
    ) : WorkoutLibraryState {
        /**
         * Filters, videos, selection and features stay as they were; only navigationIntent is
         * replaced.
         */
        override fun setNavigationIntent(intent: NavigationIntent?) =
            copy(navigationIntent = intent)
    }
}
