/*
 * Builds a practice view state from a PracticeActivity, reading the name from the selected
 * activity and the goal from that activity's config.
 */
@file:JvmName("PracticeActivityViewStateKt")

package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.PracticeActivity

fun PracticeActivity.toPracticeActivityViewState(): PracticeActivityViewState {
    return PracticeActivityViewState(
        selectedActivity.name,
        selectedActivity.config.goal
    )
}
