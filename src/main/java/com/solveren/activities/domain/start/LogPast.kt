package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

/** Screen state for logging an activity on a past day. */
data class LogPast(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    val selectedActivity: ToolActivityDefinition?,
    val dayTask: ActivityDayTask
) : ScreenState {
    /**
     * Sealed, so a `when` over these actions is exhaustive and a new action must be handled
     * wherever they are matched.
     */
    sealed interface LogPastActions {
        data class SelectActivity(val id: ToolActivityDefinition.Id) : LogPastActions
        object Log : LogPastActions
        object Close : LogPastActions

        companion object
    }

    companion object
}
