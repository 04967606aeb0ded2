/*
 * UI state derived from the internal workout state: either a bare loading screen, or page content
 * with overlay, title, top-bar visibility and an optional navigation Intent.
 */
package com.solveren.exercise.video.fiton.domain

import android.content.Intent

/**
 * [WorkoutViewModel] UI State
 */
internal sealed class WorkoutUiState(
    open val isTopBarVisible: Boolean = true,
    open val title: String? = null,
) {

    /**
     * Uses the base defaults: top bar shown, no title.
     */
    data object Loading : WorkoutUiState()

    /**
     * @property url current page URL
     */
    data class Content(
        val url: String,
        val showLoadingOverlay: Boolean,
        override val title: String?,
        override val isTopBarVisible: Boolean,
        val navigation: Intent? = null,
    ) : WorkoutUiState(isTopBarVisible = isTopBarVisible)
}
