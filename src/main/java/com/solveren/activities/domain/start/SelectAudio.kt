package com.solveren.activities.domain.start

import androidx.media3.common.Player
import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

/**
 * Drawer starts expanded with no Player attached; audioOption may be null.
 */
data class SelectAudio(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    val selectedActivity: AudioToolActivityDefinition,
    val audioOption: ToolActivityDefinition.Option.Audio?,
    val dayTask: ActivityDayTask,
    val drawerExpanded: Boolean = true,
    val player: Player? = null,
) : ScreenState {
    /**
     * This empty companion is the receiver for the generated optics extensions.
     */
    companion object
}
