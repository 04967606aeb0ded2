/*
 * Holds one composable lambda that renders SelectToolActivityScreen for the meditation tool, with
 * no activity selected and an empty callback.
 */
package com.solveren.activities.ui.start

import androidx.compose.runtime.Composable
import com.solveren.activities.ui.components.previewActivityDefinitions
import com.solveren.activities.domain.ToolDefinition
import com.solveren.activities.domain.toToolDefinition
import com.solveren.activities.ui.start.viewstate.SelectToolActivityViewState

internal object SelectToolActivityComposables {
    val selectToolActivityMeditation =
        @Composable {
            val activityDefinition =
                previewActivityDefinitions
                    .find { it.id.value == "ACTIVITY_MEDITATION" }!!
            // The cast fails at runtime if toToolDefinition returns anything other than a
            // ToolDefinition, and its activities list fills the view state.
            val toolDefinition = activityDefinition.toToolDefinition() as ToolDefinition
            val state = SelectToolActivityViewState(
                name = "Meditation",
                description = "Guided meditation practice",
                activities = toolDefinition.activities,
                selectedActivity = null,
            )
            SelectToolActivityScreen(state, {})
        }
}
