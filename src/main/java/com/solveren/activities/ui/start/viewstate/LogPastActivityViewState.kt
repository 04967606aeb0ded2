/*
 * Start-screen state for logging a past activity: a name, a date, the activities to choose from
 * and a nullable selection.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.ToolActivityDefinition
import java.time.LocalDate

data class LogPastActivityViewState(
    val name: String,
    val date: LocalDate,
    val activities: List<ToolActivityDefinition>,
    val selectedActivity: ToolActivityDefinition?,
) : StartActivityViewState
