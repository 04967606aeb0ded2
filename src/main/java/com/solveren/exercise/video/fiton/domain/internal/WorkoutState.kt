/*
 * The screen is either Loading or showing Content with its URL, title and browse state, plus an
 * optional Intent to launch. The feature flag defaults to off.
 */
package com.solveren.exercise.video.fiton.domain.internal

import android.content.Intent
import com.solveren.exercise.video.fiton.domain.BrowseState

internal sealed interface WorkoutState {

    data class Content(
        val url: String,
        val title: String?,
        val browseState: BrowseState,
        val hasMuscleDefenseFeature: Boolean = false,
        val navigation: Intent? = null
    ) : WorkoutState

    data object Loading : WorkoutState
}
