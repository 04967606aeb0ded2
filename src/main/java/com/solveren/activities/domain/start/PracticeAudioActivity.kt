/*
 * Holds the screen state for a practice audio activity, covering the day, source, tool, chosen
 * audio option and activity, and day task. It also keeps a content URI built from the option's
 * audio id and the current playback. Changing playback goes through update, which copies the state
 * with a new playback value.
 */
package com.solveren.activities.domain.start

import arrow.optics.optics
import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask

import java.net.URI
import java.time.LocalDate

@optics
data class PracticeAudioActivity(
        override val previous: ScreenState?,
        override val forDate: LocalDate,
        override val source: Source,
        override val toolDefinition: ToolDefinition,
        override val option: ToolActivityDefinition.Option.Audio,
        override val selectedActivity: AudioToolActivityDefinition,
        override val dayTask: ActivityDayTask,

        val uri: URI = option.audioId.toNoomContentURI(),
        override val playback: Playback? = null
) : ScreenState, AudioPlayback,
        CompletableActivity {
    /**
     * Replaces only playback. Passing null clears it, and every other field, including uri, is
     * kept.
     */
    override fun update(playback: Playback?): PracticeAudioActivity = copy(playback = playback)

    companion object
}
