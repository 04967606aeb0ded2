/*
 * Builds the meditation setup state from SelectMeditationAudio. The active selection becomes at
 * most one drawer, which pairs the current choice for that setting with the choices offered.
 * Duration and voice options wrap config values, while music options depend on whether the config
 * offers background music.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.R
import com.solveren.activities.domain.start.DurationOption
import com.solveren.activities.domain.start.MusicOption
import com.solveren.activities.domain.start.SelectMeditationAudio
import com.solveren.activities.domain.start.SelectMeditationAudio.Selection
import com.solveren.activities.domain.start.VoiceOption
import com.solveren.ui.compass.NoomColor

fun SelectMeditationAudio.toSelectMeditationAudioViewState(): SelectMeditationAudioViewState {
    return SelectMeditationAudioViewState(
        name = selectedActivity.name,
        description = selectedActivity.description,
        selectedDuration = selectedDuration,
        selectedVoice = selectedVoice,
        selectedMusic = selectedMusic,
        drawerViewState = when (activeSelection) {
            // With no active selection, no drawer is open.
            null -> null
            // Example: if isBackgroundMusicAvailable is false, takeIf yields null, listOfNotNull
            // drops it, and the options are just [No].
            Selection.Music -> BackgroundMusicDrawer(
                selectedOption = selectedMusic,
                // "Yes" is only offered when the activity has background music
                options = listOfNotNull(
                    MusicOption.Yes.takeIf { selectedActivity.config.isBackgroundMusicAvailable },
                    MusicOption.No,
                ),
            )

            // One DurationOption per config duration, kept in config order; the selected value is
            // passed as is and is not matched against this list.
            Selection.Duration -> DurationDrawer(
                selectedOption = selectedDuration,
                options = selectedActivity.config.durations.map { DurationOption(it) },
            )

            // One VoiceOption per config voice, kept in config order, built the same way as the
            // durations.
            Selection.Voice -> VoiceDrawer(
                selectedOption = selectedVoice,
                options = selectedActivity.config.voices.map { VoiceOption(it) },
            )
        },
        background = Background.URIBackground(
            uri = selectedActivity.config.backgroundImageUrl,
            whileLoading = NoomColor.sky,
            errorRes = R.drawable.fallback_background,
        ),
    )
}
