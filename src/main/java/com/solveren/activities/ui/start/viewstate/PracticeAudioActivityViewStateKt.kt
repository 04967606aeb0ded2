/*
 * Converts a PracticeAudioActivity into its view state: the URI and playback pass through, the
 * name comes from the selected activity and the description from the chosen option.
 */
@file:JvmName("PracticeAudioActivityViewStateKt")

package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.R
import com.solveren.activities.domain.start.PracticeAudioActivity
import com.solveren.ui.compass.NoomColor

fun PracticeAudioActivity.toPracticeAudioActivityViewState(): PracticeAudioActivityViewState {
    // The background combines the option's image URL with a fixed sky color and a bundled fallback
    // drawable.
    return PracticeAudioActivityViewState(
        uri,
        selectedActivity.name,
        option.description,
        playback,
        Background.URIBackground(
            option.backgroundImageUrl,
            NoomColor.sky,
            R.drawable.fallback_background
        )
    )
}
