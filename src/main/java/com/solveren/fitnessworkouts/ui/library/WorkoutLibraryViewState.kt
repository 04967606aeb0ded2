package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.data.WorkoutLibraryPromo
import com.solveren.fitnessworkouts.ui.WorkoutVideoFilter

/**
 * The view state for the Workout Library screen.
 */
sealed interface WorkoutLibraryViewState {

    /**
     * We are loading the list of videos.
     */
    data object Loading : WorkoutLibraryViewState

    /**
     * We've loaded the list of videos.
     *
     * @property filters The filters to display.
     * @property videos The videos to display.
     * @property isZumbaBranding Whether to show the screen as a Zumba activity or not.
     * @property promoConfig The promotional block to show. Null if no promo should be shown.
     */
    data class Content(
        val filters: List<Filter>,
        val videos: List<WorkoutVideoViewState>,
        val isZumbaBranding: Boolean = false,
        val promoConfig: WorkoutLibraryPromo? = null,
    ) : WorkoutLibraryViewState

    /**
     * A workout video filter.
     *
     * @property filter The actual filter.
     * @property isSelected Whether this filter is selected or not.
     */
    data class Filter(
        val filter: WorkoutVideoFilter,
        val isSelected: Boolean,
    )
}
