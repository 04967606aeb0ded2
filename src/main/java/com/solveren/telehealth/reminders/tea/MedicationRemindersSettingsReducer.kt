/*
 * Drives a medication reminder settings screen by turning each action into a new screen state.
 * Initialize returns Loading and starts a background load, which merges saved settings with
 * medication names and comes back as DataLoaded or LoadingError. In the Content state, picking a
 * time or switching a reminder off changes the list at once and saves it in the background. A
 * failed save comes back as UpdateError and restores the values held before the change. Navigation
 * requests stay in the state until Navigated clears them, and the exact-alarm flag is read again
 * on ScreenViewed.
 */
package com.solveren.telehealth.reminders.tea

import android.app.AlarmManager
import android.os.Build
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.medications.MedicationsRepo
import com.solveren.telehealth.reminders.MedicationRemindersAnalytics
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import com.solveren.telehealth.reminders.toState
import java.time.LocalTime
import java.util.UUID
import javax.inject.Inject

/**
 * Apart from the load and save effects, every branch works only on the Content state and returns
 * any other state unchanged.
 */
class MedicationRemindersSettingsReducer @Inject constructor(
    private val settingsRepo: MedicationRemindersSettingsRepo,
    private val analytics: MedicationRemindersAnalytics,
    private val medicationsRepo: MedicationsRepo,
    private val alarmManager: AlarmManager,
) : Reducer<MedicationRemindersSettingsState, MedicationRemindersSettingsAction> {
    override fun EffectBuilder<MedicationRemindersSettingsAction>.reduce(
        state: MedicationRemindersSettingsState,
        action: MedicationRemindersSettingsAction
    ): MedicationRemindersSettingsState {
        when (action) {
            MedicationRemindersSettingsAction.Initialize -> {
                single {
                    // A failed settings read gives null here, and that later ends in LoadingError
                    // even when the medication list loads.
                    val settings = settingsRepo.getSettings().getOrNull()

                    // Names are matched by medicationExternalId against each setting's
                    // medicationId, and a setting with no match gets an empty name; for example, a
                    // setting for id "a" with names {"b" to "X"} shows "". If either repository
                    // call fails, the result is LoadingError.
                    return@single medicationsRepo.getMedications().getOrNull()
                        ?.associate { it.medicationExternalId to it.name }
                        ?.let { namesById ->
                            settings?.map { setting ->
                                setting.copy(
                                    medicationName = namesById[setting.medicationId].orEmpty()
                                )
                            }
                        }
                        ?.let { MedicationRemindersSettingsAction.DataLoaded(it) }
                        ?: MedicationRemindersSettingsAction.LoadingError
                }
                // Loading is returned at once, while the single effect later dispatches DataLoaded
                // or LoadingError.
                return MedicationRemindersSettingsState.Loading
            }

            is MedicationRemindersSettingsAction.DataLoaded -> {
                return MedicationRemindersSettingsState.Content(
                    action.settings.map { it.toState() },
                    canScheduleExactAlarms(),
                    null
                )
            }

            MedicationRemindersSettingsAction.Back -> {
                return (state as? MedicationRemindersSettingsState.Content)
                    ?.copy(navigation = Navigation.Back)
                    ?: state
            }

            is MedicationRemindersSettingsAction.ReminderItemTapped -> {
                // Selecting a uuid that is not in the list sets selectedReminder to null instead
                // of keeping the old selection.
                val content = state as? MedicationRemindersSettingsState.Content ?: return state

                return content.copy(
                    selectedReminder = content.settingsState.find { it.uuid == action.uuid })
            }

            is MedicationRemindersSettingsAction.TimePicked -> {
                val content = state as? MedicationRemindersSettingsState.Content ?: return state

                // With no reminder selected, nothing is saved or logged and the state stays as it
                // was.
                return content.selectedReminder?.let { selected ->
                    fireAndForget {
                        analytics.reminderConfigured(
                            selected.medicationName,
                            isEnabled = true,
                            action.time
                        )
                    }
                    // The unchanged content is passed in so that a failed save can report the
                    // reminder's values from before this change.
                    single {
                        updateReminderSettings(
                            selected.uuid,
                            true,
                            action.time,
                            selected.medicationId,
                            content
                        )
                    }

                    // The list changes before the save finishes, and picking a time always turns
                    // the reminder on.
                    val updated = selected.copy(
                        isEnabled = true,
                        time = action.time
                    )

                    val updatedState = content.copy(
                        settingsState = content.settingsState.map {
                            if (it.uuid == updated.uuid) {
                                updated
                            } else {
                                it
                            }
                        })

                    // Clearing the selection ends the picking step, so a later TimePicked is
                    // ignored until a reminder is selected again.
                    updatedState.copy(selectedReminder = null)
                } ?: state
            }

            is MedicationRemindersSettingsAction.Toggle -> {
                val content = state as? MedicationRemindersSettingsState.Content ?: return state
                val toUpdate = content.settingsState.find { it.uuid == action.uuid }

                // Switching a reminder on only selects it, and the save waits for TimePicked.
                // Switching it off saves at once and keeps its current time.
                return if (action.isEnabled) {
                    content.copy(selectedReminder = toUpdate)
                } else {
                    // An unknown uuid when switching off leaves the state unchanged and starts no
                    // effects.
                    toUpdate?.let { selected ->
                        fireAndForget {
                            analytics.reminderConfigured(
                                selected.medicationName,
                                isEnabled = false,
                                selected.time
                            )
                        }
                        single {
                            updateReminderSettings(
                                selected.uuid,
                                false,
                                selected.time,
                                selected.medicationId,
                                content
                            )
                        }

                        content.copy(settingsState = content.settingsState.map {
                            if (it.uuid == selected.uuid) {
                                it.copy(isEnabled = false)
                            } else {
                                it
                            }
                        }, selectedReminder = null)
                    } ?: state
                }
            }

            // The permission is read again here, so a change made in the system alarm settings
            // appears when the screen is shown.
            MedicationRemindersSettingsAction.ScreenViewed -> {
                return (state as? MedicationRemindersSettingsState.Content)
                    ?.copy(canScheduleExactAlarms = canScheduleExactAlarms())
                    ?: state
            }

            MedicationRemindersSettingsAction.AlarmPermissionRequested -> {
                return (state as? MedicationRemindersSettingsState.Content)
                    ?.copy(navigation = Navigation.AlarmSettings) ?: state
            }

            MedicationRemindersSettingsAction.TimePickerDismissed -> {
                return (state as? MedicationRemindersSettingsState.Content)
                    ?.copy(selectedReminder = null)
                    ?: state
            }

            // Clearing navigation after it has been handled means each navigation request is acted
            // on only once.
            MedicationRemindersSettingsAction.Navigated -> {
                return (state as? MedicationRemindersSettingsState.Content)
                    ?.copy(navigation = null)
                    ?: state
            }

            is MedicationRemindersSettingsAction.UpdateError -> {
                val content = state as? MedicationRemindersSettingsState.Content ?: return state

                // Rolls back the reminder whose save failed, named by the action's uuid, to the
                // values the action carries. With no such reminder, the state is returned unchanged.
                return content.settingsState.find { it.uuid == action.uuid }?.let { selected ->
                    content.copy(
                        settingsState = content.settingsState.map {
                            if (it.uuid == selected.uuid) {
                                selected.copy(
                                    isEnabled = action.isEnabled,
                                    time = action.time
                                )
                            } else {
                                it
                            }
                        },
                        selectedReminder = null
                    )
                } ?: state
            }

            // UpdateSuccess changes nothing, because the list was already updated when the change
            // was made.
            MedicationRemindersSettingsAction.UpdateSuccess -> {
                // Noop
            }

            // A load failure replaces whatever state was current with Error.
            MedicationRemindersSettingsAction.LoadingError -> {
                return MedicationRemindersSettingsState.Error
            }
        }

        // Only branches that do not return earlier reach this line, and UpdateSuccess is one of
        // them.
        return state
    }

    /**
     * On versions before Android S there is no canScheduleExactAlarms check, so true is returned.
     */
    private fun canScheduleExactAlarms(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms()
        } else {
            return true
        }
    }

    /**
     * Maps the repository's Boolean result to a follow-up action. On failure, the reminder is
     * looked up by uuid in originalState, which still holds its values from before the change.
     */
    private suspend fun updateReminderSettings(
        uuid: UUID,
        isEnabled: Boolean,
        time: LocalTime,
        medicationId: String,
        originalState: MedicationRemindersSettingsState.Content,
    ): MedicationRemindersSettingsAction {
        return if (settingsRepo.updateSettings(
                uuid,
                isEnabled,
                time,
                medicationId
            )
        ) MedicationRemindersSettingsAction.UpdateSuccess else originalState.settingsState.first { it.uuid == uuid }
            .let {
                // For example, if switching off a reminder that was on at 08:00 fails to save,
                // UpdateError(true, 08:00, uuid) turns it back on at 08:00.
                MedicationRemindersSettingsAction.UpdateError(it.isEnabled, it.time, uuid)
            }
    }
}
