/*
 * Maps PracticeBreathing to its view state; unlike the audio mapping, the description comes from
 * the selected activity rather than from an option.
 */
@file:JvmName("PracticeBreathingViewStateKt")

package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.PracticeBreathing

fun PracticeBreathing.toPracticeBreathingViewState(): PracticeBreathingViewState {
    return PracticeBreathingViewState(
        uri,
        selectedActivity.name,
        selectedActivity.description,
        playback
    )
}
