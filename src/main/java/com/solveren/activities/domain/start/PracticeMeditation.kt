package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

/**
 * Playback defaults to null, so a new state starts without playback.
 */
data class PracticeMeditation(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    override val toolDefinition: ToolDefinition,
    override val option: ToolActivityDefinition.Option.Meditation,
    override val selectedActivity: MeditationToolActivityDefinition,
    override val dayTask: ActivityDayTask,
    override val playback: Playback? = null,
) : ScreenState, AudioPlayback, CompletableActivity {

    /**
     * Returns a new state with only playback replaced and leaves this one unchanged. Passing null
     * clears playback.
     */
    override fun update(playback: Playback?): PracticeMeditation = copy(playback = playback)

    companion object
}
