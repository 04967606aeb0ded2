package com.solveren.toolbelt.domain.reducer.state

import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate

/**
 * Represents a navigation intent carried by toolbelt actions.
 */
sealed interface NavigationIntent {

    /**
     * Navigate to the activity configuration screen for a multi-day task.
     *
     * @param forDate The date to configure the activity for.
     * @param id The task to configure.
     */
    data class ConfigureActivity(
        val forDate: LocalDate,
        val id: ActivityMultiDayTask.Id,
    ) : NavigationIntent

    /**
     * Navigate to an already assigned activity.
     *
     * @param forDate The date to view.
     * @param id The task to open.
     */
    data class OpenAssignedActivity(
        val forDate: LocalDate,
        val id: ActivityDayTask.Id,
    ) : NavigationIntent

    /**
     * Navigate to an activity that was started by the user.
     *
     * @param forDate The date to view.
     * @param id The ActivityDefinition.Id of the activity.
     */
    data class OpenUserInitActivity(
        val forDate: LocalDate,
        val id: ActivityDefinition.Id,
    ) : NavigationIntent
}
