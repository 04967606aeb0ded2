/*
 * Holds the screen state for choosing one activity of a tool for a date, together with the two
 * actions that screen sends to its reducer.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

/**
 * selectedActivity stays null until a SelectActivity action's id matches an entry in
 * toolDefinition's activities.
 */
data class SelectToolActivity(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    val selectedActivity: ToolActivityDefinition?,
    val dayTask: ActivityDayTask,
) : ScreenState {

    companion object {}

    sealed interface SelectToolActions {
        companion object {}

        data class SelectActivity(val id: ToolActivityDefinition.Id) : SelectToolActions
        data object Selected : SelectToolActions
    }
}
