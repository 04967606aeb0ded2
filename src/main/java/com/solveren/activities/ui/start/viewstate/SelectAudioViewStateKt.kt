/*
 * Maps SelectAudio to its view state, with the option list taken from the activity config and the
 * selection and drawer flag taken from SelectAudio.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.SelectAudio

fun SelectAudio.toSelectAudioViewState(): SelectAudioViewState {
    return SelectAudioViewState(
        name = selectedActivity.name,
        description = selectedActivity.description,
        drawerExpanded = drawerExpanded,
        selectedOption = audioOption,
        options = selectedActivity.config.options,
    )
}
