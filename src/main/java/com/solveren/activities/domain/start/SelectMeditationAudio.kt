package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

/**
 * When duration and voice are not given, each defaults to the first entry of its configured list;
 * first() throws NoSuchElementException if that list is empty. activeSelection defaults to null,
 * with no option chosen.
 */
data class SelectMeditationAudio(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    val selectedActivity: MeditationToolActivityDefinition,
    val dayTask: ActivityDayTask,
    val activeSelection: Selection? = null,
    val selectedDuration: DurationOption = DurationOption(selectedActivity.config.durations.first()),
    val selectedVoice: VoiceOption = VoiceOption(selectedActivity.config.voices.first()),
    val selectedMusic: MusicOption = MusicOption.No,
) : ScreenState {
    companion object {}

    enum class Selection {
        Duration, Voice, Music
    }
}
