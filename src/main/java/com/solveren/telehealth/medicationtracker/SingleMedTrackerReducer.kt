/*
 * Turns single-medication tracker actions into new states and queues side work through the effect
 * builder. Analytics calls run as fire-and-forget effects. Logging a dose runs as a single effect
 * that answers with DoseLogged or DoseLogFailed, and DoseLogged in turn emits a Navigate action.
 * The isLoggingInProgress flag is set when LogDose is reduced and cleared by either result action.
 * Dose and side-effect edits go through copyWithLogData, which rebuilds the medication log nested
 * inside the state.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.contracts.android.events.app.med.MedicationEnumsProto.LoggerType
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.MedicationLog
import com.solveren.telehealth.medicationtracker.SingleMedTracker.Action
import com.solveren.telehealth.medicationtracker.SingleMedTracker.State
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import com.solveren.telehealth.sideeffects.SideEffect
import javax.inject.Inject

class SingleMedTrackerReducer @Inject constructor(
    private val analytics: MedicationTrackerAnalytics,
    private val clock: Clock,
    private val medicationTrackerRepo: MedicationTrackerRepo,
    private val remindersSettingsRepo: MedicationRemindersSettingsRepo
) : Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(
        state: State,
        action: Action
    ): State {
        return when (action) {
            is Action.Navigate -> state

            is Action.SetDate -> {
                fireAndForget {
                    analytics.medicationLogDateChanged(
                        initialDate = state.medication.initialDate,
                        selectedDate = action.date,
                        loggerType = LoggerType.SINGLE_MED
                    )
                }
                // Choosing a date also closes the picker, so SetDate needs no HideDatePicker after
                // it.
                state.copy(
                    medication = state.medication.copy(selectedDate = action.date),
                    datePickerVisible = false
                )
            }

            Action.ShowDatePicker -> state.copy(datePickerVisible = true)
            Action.HideDatePicker -> state.copy(datePickerVisible = false)

            is Action.SetDose -> {
                fireAndForget {
                    analytics.medicationLogDoseChanged(
                        state.medication.initialDose,
                        action.dose
                    )
                }
                state.copyWithLogData { logData -> logData.copy(loggedDose = action.dose) }
            }

            is Action.SideEffectTapped ->
                state.copyWithLogData { logData ->
                    val none = SideEffect.noneSideEffect
                    // The none entry and real side effects exclude each other. Tapping none
                    // replaces the whole selection with just none. Tapping any other effect
                    // toggles it: if nothing is left the list falls back to none, otherwise none
                    // is dropped. Example: [none] then tap A gives [none, A], which becomes [A];
                    // tapping A again gives an empty list, which becomes [none].
                    val newEffects = when (action.sideEffect.id) {
                        none.id -> listOf(none)
                        else -> {
                            val effects = logData.sideEffects
                                .toggle(action.sideEffect)
                                .ifEmpty { return@copyWithLogData logData.copy(sideEffects = listOf(none)) }
                            effects - none
                        }
                    }
                    logData.copy(sideEffects = newEffects)
                }

            //logging the dose
            is Action.LogDose -> {
                single {
                    // This is read before the log is written, so the dose being logged now does
                    // not count; a first-ever dose gives true.
                    val isFirstDose = !medicationTrackerRepo.hasLoggedAnyMedication()
                    logMedication(state.medication).fold(
                        onSuccess = { Action.DoseLogged(isFirstDose) },
                        onFailure = { Action.DoseLogFailed },
                    )
                }
                state.copy(isLoggingInProgress = true)
            }

            is Action.DoseLogged -> {
                single {
                    // once we have successfully logged the dose, navigate the patient to one of two screens
                    // determine which screen to navigate to and return an action with the destination screen
                    val currentSettings = remindersSettingsRepo.getSettings().getOrNull()
                    // A failed fetch or an empty list counts as no enabled reminders, so a first
                    // dose still goes to the reminder prompt.
                    val hasActiveSettings = currentSettings?.any { it.isEnabled } ?: false
                    if (action.isFirstDose && !hasActiveSettings) {
                        Action.Navigate(Destination.REMINDER_PROMPT)
                    } else {
                        Action.Navigate(Destination.MEDICATION_HISTORY)
                    }
                }
                state.copy(isLoggingInProgress = false)
            }

            // Only the progress flag is cleared here; no navigation action follows a failure.
            Action.DoseLogFailed -> {
                state.copy(isLoggingInProgress = false)
            }
        }
    }

    /**
     * Fails without calling the repo when no dose was chosen. The log time is the selected date
     * joined with the clock's current time of day. Example: selected date 3 March at a clock time
     * of 14:05:09 gives 3 March 14:05:09. Analytics is sent only after the repo reports success.
     */
    private suspend fun logMedication(medicationState: MedicationState): Result<Unit> {
        val logData = medicationState.medicationLog
        val dose = logData.loggedDose
            ?: return Result.failure(IllegalStateException("Dose not selected"))
        val time = clock.dateTime
        val at = medicationState.selectedDate.atTime(
            time.hour,
            time.minute,
            time.second,
            time.nano,
        )
        val updateData = UpdateMedicationData(
            medication = logData.medication,
            forDateTime = at,
            dose = dose,
            sideEffects = logData.sideEffects.filterNot { it.id == SideEffect.noneSideEffect.id }
        )
        return medicationTrackerRepo.logMedication(updateData).onSuccess {
            analytics.medicationLogged(
                medication = medicationState.medicationLog.medication,
                logDateSelected = medicationState.selectedDate,
                logDateCompleted = time.toLocalDate(),
                logTimeCompleted = time.toLocalTime(),
                dose = dose,
                sideEffects = updateData.sideEffects,
                loggerType = LoggerType.SINGLE_MED
            )
        }
    }
}

/**
 * Applies the transform to the nested medication log and copies the medication and state around
 * it, leaving every other field as it was.
 */
private fun State.copyWithLogData(
    transform: (MedicationLog) -> MedicationLog
) = copy(
    medication = medication.copy(medicationLog = transform(medication.medicationLog))
)

/**
 * Membership uses equality. When the effect is already present, minus removes only its first
 * occurrence.
 */
private fun List<SideEffect>.toggle(sideEffect: SideEffect): List<SideEffect> {
    return if (contains(sideEffect)) {
        this - sideEffect
    } else {
        this + sideEffect
    }
}
