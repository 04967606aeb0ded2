/*
 * Maps the domain selection state to its view state.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.SelectToolActivity

fun SelectToolActivity.toSelectToolActivityViewState(): SelectToolActivityViewState {
    return SelectToolActivityViewState(
        name = toolDefinition.name,
        description = selectedActivity?.description ?: toolDefinition.description,
        activities = toolDefinition.activities,
        selectedActivity = selectedActivity
    )
}
