/*
 * Immutable screen state for choosing one activity of a tool, with the current choice or null.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.ToolActivityDefinition

data class SelectToolActivityViewState(
    val name: String,
    val description: String,
    val activities: List<ToolActivityDefinition>,
    val selectedActivity: ToolActivityDefinition?,
) : StartActivityViewState
