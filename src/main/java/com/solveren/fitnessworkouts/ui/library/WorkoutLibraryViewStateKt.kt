package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature

/**
 * Converts the internal state into a view state.
 */
internal fun WorkoutLibraryState.toViewState(): WorkoutLibraryViewState {
    return when (this) {
        is WorkoutLibraryState.Loading -> WorkoutLibraryViewState.Loading
        is WorkoutLibraryState.Content -> {
            // If the filters feature is enabled, compute the filters. Otherwise just
            // an empty list.
            val filters = if (features.contains(WorkoutLibraryFeature.Filters)) {
                // With a filter selected, only that filter stays listed, marked selected; e.g. [A,
                // B, C] with B selected gives [Filter(B, true)]. With none selected, all show
                // unselected.
                filters
                    .filter { filter -> selectedFilter == null || filter == selectedFilter }
                    .map {
                        WorkoutLibraryViewState.Filter(it, it == selectedFilter)
                    }
            } else {
                listOf()
            }

            // Map each metadata object we have to a state object, where any videos filtered out
            // are removed. We are then going to have a list of videos that should be shown on the
            // screen.
            val videos = videos
                .filter { selectedFilter?.isEligible(it) ?: true }
                .map {
                    // Only videos passing selectedFilter.isEligible reach here; with no selection
                    // every video is kept.
                    WorkoutVideoViewState(
                        videoId = it.videoId,
                        thumbnailUri = it.thumbnailUrl,
                        title = it.title,
                        duration = it.duration,
                        difficulty = it.difficulty,
                        exercise = it.logCategory,
                    )
                }

            // Find whether we should show a promo to the user, and if so - extract it.
            val promoConfig = features
                .filterIsInstance<WorkoutLibraryFeature.UpsellPromo>()
                .firstOrNull()

            // promoConfig is null without an UpsellPromo feature; if several are present, only the
            // first is used.
            WorkoutLibraryViewState.Content(
                filters = filters,
                videos = videos,
                // Brand the screen as a Zumba class if the Zumba branding feature is present.
                isZumbaBranding = features.contains(WorkoutLibraryFeature.ZumbaBranding),
                promoConfig = promoConfig?.upsellConfig,
            )
        }
    }
}
