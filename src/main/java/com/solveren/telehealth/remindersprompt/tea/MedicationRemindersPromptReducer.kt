/*
 * Runs the medication reminders prompt screen as a reducer: each action returns the next state and
 * may queue effects on the EffectBuilder. ScreenOpened logs a view and queues DataLoaded, which
 * builds the Loaded state. Every other action changes only a Loaded state. TappedSetReminder marks
 * the state as updating, enables every stored reminder setting in an effect, and returns
 * ReminderUpdated or UpdateFailure. Those results clear the updating flag and then either set
 * navigation to medication history or show an error.
 */
package com.solveren.telehealth.remindersprompt.tea

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptAnalytics
import javax.inject.Inject

class MedicationRemindersPromptReducer @Inject constructor(
    private val settingsRepo: MedicationRemindersSettingsRepo,
    private val analytics: MedicationRemindersPromptAnalytics
) : Reducer<MedicationRemindersStatePromptState, MedicationRemindersPromptAction> {

    override fun EffectBuilder<MedicationRemindersPromptAction>.reduce(
        state: MedicationRemindersStatePromptState,
        action: MedicationRemindersPromptAction
    ): MedicationRemindersStatePromptState {
        return when (action) {
            MedicationRemindersPromptAction.ScreenOpened -> {
                fireAndForget { analytics.promptViewed() }
                single {
                    // Eligibility is read only from an Initial state, so any other state, such as
                    // a repeated ScreenOpened after loading, yields false.
                    val eligibleForSnapshot = (state as? Initial)?.eligibleForSnapshot ?: false
                    MedicationRemindersPromptAction.DataLoaded(eligibleForSnapshot)
                }
                // The state stays unchanged here; the loaded state appears only when the queued
                // DataLoaded is reduced.
                state
            }
            is MedicationRemindersPromptAction.DataLoaded -> {
                // Every load resets to not updating, no error shown and no pending navigation,
                // keeping only the snapshot eligibility.
                Loaded(false, false, action.eligibleForSnapshot, null)
            }
            // These six actions share one path, which requires a Loaded state.
            MedicationRemindersPromptAction.Navigated,
            MedicationRemindersPromptAction.TappedMaybeLater,
            MedicationRemindersPromptAction.TappedSetReminder,
            MedicationRemindersPromptAction.ReminderUpdated,
            MedicationRemindersPromptAction.UpdateFailure,
            MedicationRemindersPromptAction.UpdateErrorShown -> transitionWhenLoaded(state, action)
        }
    }

    // Actions arriving before the data is loaded are answered by dismissing the error.
    private fun EffectBuilder<MedicationRemindersPromptAction>.illegalStateTransition(
        state: MedicationRemindersStatePromptState
    ): MedicationRemindersStatePromptState {
        single { MedicationRemindersPromptAction.UpdateErrorShown }
        return state
    }

    private fun EffectBuilder<MedicationRemindersPromptAction>.transitionWhenLoaded(
        state: MedicationRemindersStatePromptState,
        action: MedicationRemindersPromptAction
    ): MedicationRemindersStatePromptState {
        if (state !is Loaded) {
            // Returning without an effect keeps UpdateErrorShown from queueing itself again, which
            // would otherwise repeat without end while the state is not Loaded.
            if (action == MedicationRemindersPromptAction.UpdateErrorShown) return state
            return illegalStateTransition(state)
        }
        return when (action) {
            MedicationRemindersPromptAction.Navigated -> {
                // Navigated clears the pending intent and leaves the other flags as they are.
                state.copy(navigationIntent = null)
            }
            MedicationRemindersPromptAction.TappedMaybeLater -> {
                fireAndForget { analytics.maybeLaterTapped() }
                // Maybe later skips any settings update and routes straight to medication history,
                // passing eligibility on as routeToSnapshot.
                state.copy(navigationIntent = NavigationIntent.MedicationHistory(state.eligibleForSnapshot))
            }
            MedicationRemindersPromptAction.TappedSetReminder -> {
                fireAndForget { analytics.setReminderTapped() }

                single {
                    // getOrNull turns a failed fetch into null, so a fetch error and an empty list
                    // both end in UpdateFailure.
                    val settings = settingsRepo.getSettings().getOrNull()
                    if (settings.isNullOrEmpty()) {
                        MedicationRemindersPromptAction.UpdateFailure
                    } else {
                        // Each setting is rewritten with its own uuid, time and medication id and
                        // true as the second argument; map runs the updates in order and attempts
                        // all of them even after one returns false.
                        val results = settings.map {
                            settingsRepo.updateSettings(it.uuid, true, it.time, it.medicationId)
                        }
                        // A single false result is enough: results of [true, false, true] give
                        // UpdateFailure.
                        val allSucceeded = results.all { it }
                        if (allSucceeded) {
                            MedicationRemindersPromptAction.ReminderUpdated
                        } else {
                            MedicationRemindersPromptAction.UpdateFailure
                        }
                    }
                }

                // isUpdating stays true until the effect's ReminderUpdated or UpdateFailure is
                // reduced.
                state.copy(isUpdating = true)
            }
            MedicationRemindersPromptAction.ReminderUpdated -> {
                state.copy(isUpdating = false, navigationIntent = NavigationIntent.MedicationHistory(state.eligibleForSnapshot))
            }
            MedicationRemindersPromptAction.UpdateFailure -> {
                state.copy(isUpdating = false, isShowingUpdateError = true)
            }
            MedicationRemindersPromptAction.UpdateErrorShown -> {
                state.copy(isShowingUpdateError = false)
            }
            else -> state
        }
    }
}
