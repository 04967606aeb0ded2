package com.solveren.reminders

import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.ReminderType
import com.solveren.program.config.modern
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class RemindersReducer @Inject constructor(
    internal val remindersRepo: RemindersRepo,
    private val programConfigRepo: ProgramConfigRepo
) : Reducer<State, Event> {
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
        return when (action) {
            is Event.Initialize -> {
                // Null configs and configs whose modern part is null are skipped, so first() waits
                // for the first usable config and the state stays Loading until then.
                single {
                    programConfigRepo.remindersConfig.mapNotNull {
                        it?.modern
                    }.map {
                        Event.DataLoaded(remindersRepo.reminders(it))
                    }.first()
                }
                State.Loading
            }

            is Event.DataLoaded -> {
                action.toContentState()
            }

            is Event.Saved -> {
                onSaved(state, action)
            }

            is Event.ReminderOff -> {
                onReminderToggle(state, action, action.type, false)
            }

            is Event.ReminderOn -> {
                onReminderToggle(state, action, action.type, true)
            }

            is Event.TimePicked -> {
                onTimePicked(state, action)
            }

            is Event.TimePressed -> {
                onTimePressed(state, action)
            }

            // Unlike other events, a dismiss outside Content is ignored rather than reported as an
            // error.
            Event.PickerDismissed -> {
                if (state is State.Content) {
                    state.copy(timePicker = null)
                } else {
                    state
                }
            }

            is Event.ErrorOccurred -> state
        }
    }

    /**
     * Does not throw. It queues an ErrorOccurred event and returns the state unchanged, and
     * ErrorOccurred in turn leaves state as is.
     */
    private fun EffectBuilder<Event>.illegalStateTransition(
        state: State,
        action: Event
    ): State {
        single {
            Event.ErrorOccurred(
                IllegalStateException("No transition defined for $state and $action")
            )
        }
        return state
    }

    private fun EffectBuilder<Event>.onReminderToggle(
        state: State,
        action: Event,
        reminderType: ReminderType.Modern,
        newValue: Boolean
    ): State {
        // Only a Content state with an on or off event can toggle.
        return if (
            state !is State.Content ||
            (action !is Event.ReminderOn && action !is Event.ReminderOff)
        ) {
            illegalStateTransition(state, action)
        } else {
            val reminder = state.reminders.findOrNull(reminderType)
            if (reminder == null) {
                illegalStateTransition(state, action)
            } else {
                val reminderToSave = reminder.copy(enabled = newValue)
                single {
                    remindersRepo.setReminder(reminderToSave)
                    Event.Saved(reminderToSave)
                }
                // Saving keeps the list from before the change, so the new value shows only once
                // Saved arrives and onSaved swaps it in.
                State.Saving(reminderToSave, state.reminders)
            }
        }
    }

    private fun EffectBuilder<Event>.onSaved(
        state: State,
        action: Event.Saved
    ): State {
        return if (state !is State.Saving) {
            illegalStateTransition(state, action)
        } else {
            // A save always closes any open time picker.
            State.Content(
                reminders = state.currentReminders.map {
                    // Replaces by type across the whole list. If a type occurred twice, both
                    // entries would be replaced, while findOrNull edits only the first.
                    if (it.type == state.reminderToSave.type) action.reminder else it
                },
                timePicker = null
            )
        }
    }

    private fun EffectBuilder<Event>.onTimePicked(
        state: State,
        action: Event.TimePicked
    ): State {
        return if (state !is State.Content) {
            illegalStateTransition(state, action)
        } else {
            // The picked time goes to the reminder type held by the open picker. With no picker
            // open, or its type no longer in the list, this is an error.
            val currentReminder = state.timePicker?.reminderType?.let { state.reminders.findOrNull(it) }

            if (currentReminder == null) {
                illegalStateTransition(state, action)
            } else {
                val reminderToSave = currentReminder.copy(time = action.time)
                single {
                    remindersRepo.setReminder(reminderToSave)
                    Event.Saved(reminderToSave)
                }
                State.Saving(reminderToSave, state.reminders)
            }
        }
    }

    private fun EffectBuilder<Event>.onTimePressed(
        state: State,
        action: Event.TimePressed
    ): State {
        return if (state !is State.Content) {
            illegalStateTransition(state, action)
        } else {
            val currentReminder = state.reminders.findOrNull(action.reminderType)
            if (currentReminder == null) {
                illegalStateTransition(state, action)
            } else {
                state.copy(timePicker = State.TimePicker(currentReminder.time, action.reminderType))
            }
        }
    }
}
