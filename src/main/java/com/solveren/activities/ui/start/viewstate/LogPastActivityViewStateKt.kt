/*
 * Maps a LogPast domain value to its view state, taking the name and activity list from its tool
 * definition and passing the date and selection through unchanged.
 */
@file:JvmName("LogPastActivityViewStateKt")

package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.LogPast

fun LogPast.toLogPastActivityViewState(): LogPastActivityViewState {
    return LogPastActivityViewState(
        toolDefinition.name,
        forDate,
        toolDefinition.activities,
        selectedActivity
    )
}
