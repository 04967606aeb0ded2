/*
 * State for the meditation setup screen: the chosen duration, voice and music, the state of the
 * open drawer, which is null when no selection is active, and the background.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.DurationOption
import com.solveren.activities.domain.start.MusicOption
import com.solveren.activities.domain.start.VoiceOption

data class SelectMeditationAudioViewState(
    val name: String,
    val description: String,
    val selectedDuration: DurationOption,
    val selectedVoice: VoiceOption,
    val selectedMusic: MusicOption,
    val drawerViewState: DrawerViewState?,
    override val background: Background,
) : StartActivityViewState, BackgroundViewState
