/*
 * Converts a PracticeMeditation into the practice screen's state, with texts and image taken from
 * the selected activity and the audio URI built from the chosen option's audio id.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.R
import com.solveren.activities.domain.start.PracticeMeditation
import com.solveren.ui.compass.NoomColor

fun PracticeMeditation.toPracticeMeditationViewState(): PracticeMeditationViewState {
    // The sky color shows while the image loads, and the fallback drawable shows if loading fails.
    return PracticeMeditationViewState(
        audioURI = option.audioId.toNoomContentURI(),
        name = selectedActivity.name,
        description = selectedActivity.description,
        playback = playback,
        background = Background.URIBackground(
            uri = selectedActivity.config.backgroundImageUrl,
            whileLoading = NoomColor.sky,
            errorRes = R.drawable.fallback_background,
        ),
    )
}
