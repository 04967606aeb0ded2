/*
 * Maps each domain reminders State case to its view state, passing Content's reminder list and
 * nullable time picker through unchanged.
 */
@file:JvmName("RemindersViewStateKt")

package com.solveren.ui.reminders

import com.solveren.reminders.State

fun State.toViewState(): RemindersViewState {
    return when (this) {
        State.Loading -> RemindersViewState.Loading
        is State.Content -> RemindersViewState.Content(this.reminders, this.timePicker)
        is State.Saving -> RemindersViewState.Saving
    }
}
