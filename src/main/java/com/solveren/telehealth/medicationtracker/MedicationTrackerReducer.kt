/*
 * Runs the medication tracker screen's state machine. The flow is Init, then Load, then
 * MedicationLoaded or LoadingError, after which Content handles confirm, logging results and
 * navigation. Repository calls, analytics and activity launches run inside single or fireAndForget
 * effects; an action returned from single is dispatched back into this reducer. Most branches
 * check the state type with check, so an action arriving in the wrong phase throws
 * IllegalStateException instead of being ignored.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.telehealth.MedicationLog
import android.content.Context
import android.content.Intent
import com.solveren.android.navigation.Router
import com.solveren.android.util.findActivity
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.TelehealthRepo
import com.solveren.telehealth.multiMedTrackerEnabled
import com.solveren.telehealth.toInitialDose
import com.solveren.telehealth.medicationtracker.Destination.CLINICIAN_CHAT
import com.solveren.telehealth.medicationtracker.Destination.CLOSE
import com.solveren.telehealth.medicationtracker.Destination.MEDICATION_HISTORY
import com.solveren.telehealth.medicationtracker.Destination.MEDICATION_REMINDERS
import com.solveren.telehealth.medicationtracker.Destination.REMINDER_PROMPT
import com.solveren.telehealth.medicationtracker.Destination.YOUR_PRESCRIPTIONS
import com.solveren.telehealth.medicationtracker.MedicationTracker.Action
import com.solveren.telehealth.medicationtracker.MedicationTracker.Content
import com.solveren.telehealth.medicationtracker.MedicationTracker.Initial
import com.solveren.telehealth.medicationtracker.MedicationTracker.State
import com.solveren.telehealth.reminders.MedicationRemindersAnalytics
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity
import com.solveren.telehealth.reminders.MedicationRemindersSettingsActivity
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptActivity
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo
import java.net.URI
import java.time.LocalDate
import javax.inject.Inject

private val TAG = MedicationTrackerReducer::class.simpleName

/**
 * Replaces only medicationLog with the transformed copy and keeps every other field of the
 * medication state.
 */
internal fun MedicationState.copyWithLogData(transform: (MedicationLog) -> MedicationLog): MedicationState {
  return copy(medicationLog = transform(medicationLog))
}

/**
 * A multi-medication tracker shows Log only when the date is today and nothing is logged yet;
 * otherwise it shows Update. For example, a past date shows Update even with no logs. A
 * single-medication tracker always shows Log.
 */
internal fun TrackerState.toConfirmButtonContent(isToday: Boolean) = when (this) {
  is MultiMedTracker.State -> {
    if (isToday && !with(MultiMedTracker) { this@toConfirmButtonContent.anyMedicationLogged() }) MedicationTracker.ConfirmButtonContent.Log
    else MedicationTracker.ConfirmButtonContent.Update
  }
  else -> MedicationTracker.ConfirmButtonContent.Log
}

class MedicationTrackerReducer @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val medicationTrackerRepo: MedicationTrackerRepo,
    private val medicationSnapshotRepo: MedicationSnapshotRepo,
    private val telehealthRepo: TelehealthRepo,
    private val router: Router,
    private val analytics: MedicationTrackerAnalytics,
    private val remindersAnalytics: MedicationRemindersAnalytics,
    private val parameters: Parameters,
) : Reducer<State, Action> {

  /**
   * Returns the next state synchronously; side work is registered on the EffectBuilder receiver
   * and runs afterwards.
   */
  override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
    when (action) {
      is Action.LoadingError -> {
        // LoadingError is valid only before content exists; setting loadingFailed keeps the screen
        // in Initial so Load can be dispatched again.
        check(state is Initial)
        return state.copy(loadingFailed = true)
      }
      is Action.MedicationLoaded -> {
        val medications: List<MedicationState> = action.medications
        // An empty list closes the screen through a Navigate(CLOSE) action instead of building
        // Content with no medications.
        if (medications.isEmpty()) {
          NoomLogger.w("MedicationTracker", "Medication list is empty.")
          single { Action.Navigate(CLOSE) }
          return state
        }

        // The single tracker is used for exactly one medication, or whenever the multi-med
        // parameter is off. In that case only the first medication is shown; with three
        // medications and the flag off, the other two are dropped. A missing logged dose is
        // pre-filled from previousDose.
        val trackerState: TrackerState =
            if (medications.size == 1 || parameters.multiMedTrackerEnabled.not()) {
              medications
                  .first()
                  .copyWithLogData { medicationLog ->
                    // Fall back to the previous dose when no dose has been logged yet.
                    medicationLog.copy(
                        loggedDose = medicationLog.loggedDose ?: medicationLog.previousDose
                    )
                  }
                  .let { SingleMedTracker.State(medication = it) }
            } else {
              // The per-date map is seeded with only the loaded date; today comes from the clock
              // while selected and initial dates are the loaded date.
              MultiMedTracker.State(
                  medicationStateByDateMap = mapOf(action.forDate to medications),
                  today = clock.date,
                  selectedDate = action.forDate,
                  initialDate = action.forDate,
                  isLoading = false,
                  isLoadingFailure = false,
              )
            }

        // Example: loading yesterday's logs gives false, so a multi tracker's button reads Update.
        val canAddMedicationLogsForToday = clock.date == action.forDate

        return Content(
            trackerState = trackerState,
            clinicianChatChannelUrl = action.clinicianChatChannelUrl,
            eligibleForSnapshot = action.eligibleForSnapshot,
            isEditMode = action.isEditMode,
            confirmButtonContent = trackerState.toConfirmButtonContent(canAddMedicationLogsForToday),
        )
      }
      is Action.Load -> {
        check(state is Initial)
        single {
          // Without an explicit logDate in the params, today's date from the clock is loaded.
          val forDate: LocalDate = state.params.logDate ?: clock.date

          // A failed repository call turns into LoadingError and ends the effect early. An empty
          // but successful list passes through, and MedicationLoaded then closes the screen.
          val medicationState: List<MedicationState> =
              medicationTrackerRepo
                  .getMedicationLogs(forDate = forDate)
                  .getOrNull()
                  ?.map { medicationLog ->
                    MedicationState(
                        medicationLog = medicationLog,
                        selectedDate = forDate,
                        initialDate = forDate,
                        initialDose = medicationLog.toInitialDose(),
                    )
                  }
                  ?: return@single Action.LoadingError

          // The shown event is sent only when a referrer exists and at least one medication was
          // loaded.
          if (state.params.referrer != null && medicationState.isNotEmpty()) {
            analytics.medicationLogShown(
                source = state.params.referrer,
                medications = medicationState.map { it.medicationLog.medication.name },
            )
          }

          // A failure fetching the clinician chat channel is swallowed and leaves the URL null
          // rather than failing the whole load.
          val clinicianChatChannelUrl =
              kotlin
                  .runCatching { telehealthRepo.clinicianChatChannel() }
                  .getOrNull()

          val eligibleForSnapshot: Boolean = medicationSnapshotRepo.eligibleForSnapshot()

          val isEditMode: Boolean = state.params.isEditMode

          Action.MedicationLoaded(
              forDate = forDate,
              medications = medicationState,
              clinicianChatChannelUrl = clinicianChatChannelUrl,
              eligibleForSnapshot = eligibleForSnapshot,
              isEditMode = isEditMode,
          )
        }

        // Clearing loadingFailed lets a retry hide the earlier failure while the new load runs.
        return state.copy(loadingFailed = false)
      }
      is Action.Init -> {
        check(state is Initial)

        // Records the notification tap, if the screen was opened from one, before chaining into
        // Load.
        single {
          val notificationId = state.params.notificationId
          if (notificationId != null) {
            remindersAnalytics.notificationTapped(notificationId)
          }

          Action.Load
        }

        return state
      }
      is Action.SingleMedActions -> {
        check(state is Content)
        when (action.action) {
          is SingleMedTracker.Action.Navigate -> {
            // Child navigation is re-dispatched as the top-level Navigate so all destinations are
            // handled in one place.
            single { Action.Navigate(destination = action.action.destination) }
            return state
          }
          is SingleMedTracker.Action.LogDose -> {
            // This reducer only records edit-mode analytics for a single dose; isLoggingInProgress
            // was already set by Confirm.
            fireAndForget {
              if (state.isEditMode) {
                when (val tracker = state.trackerState) {
                  is SingleMedTracker.State -> {
                    analytics.editMedicationConfirmed(
                        date = tracker.medication.selectedDate,
                        medicationNames = listOf(tracker.medication.medicationLog.medication.name),
                    )
                  }
                  else -> NoomLogger.w(TAG, "Tracker state should be SingleMed tracker state.")
                }
              }
            }

            return state
          }
          is SingleMedTracker.Action.DoseLogFailed -> {
            // Ends the in-progress indicator and shows the failure dialog.
            return state.copy(isLoggingInProgress = false, showLoggingFailedDialog = true)
          }
          else -> {
            return state
          }
        }
      }
      is Action.MultiMedActions -> {
        check(state is Content)
        // Both checks must pass, because the branches below use trackerState as a
        // MultiMedTracker.State.
        check(state.trackerState is MultiMedTracker.State)
        when (action.action) {
          is MultiMedTracker.Action.Navigate -> {
            single { Action.Navigate(destination = action.action.destination) }
            return state
          }
          is MultiMedTracker.Action.LoadForDate -> {
            // Recomputes the button for the newly selected date from the tracker state as it
            // reaches this reducer.
            val canAddMedicationLogsForToday =
                action.action.selectedDate == clock.date
            return state.copy(
                confirmButtonContent =
                    state.trackerState.toConfirmButtonContent(canAddMedicationLogsForToday)
            )
          }
          is MultiMedTracker.Action.LogMedications -> {
            // In edit mode, the analytics event names only the medications pending update, for the
            // selected date.
            fireAndForget {
              if (state.isEditMode) {
                when (val tracker = state.trackerState) {
                  is MultiMedTracker.State -> {
                    analytics.editMedicationConfirmed(
                        date = tracker.selectedDate,
                        medicationNames =
                            with(MultiMedTracker) { tracker.medicationsPendingUpdate }.map {
                              it.medicationLog.medication.name
                            },
                    )
                  }
                  else -> NoomLogger.w(TAG, "Tracker state should be MultiMed tracker state.")
                }
              }
            }

            return state.copy(isLoggingInProgress = true)
          }
          is MultiMedTracker.Action.MedicationsLogged -> {
            // Hides the failure dialog; isLoggingInProgress is left as it is here.
            return state.copy(showLoggingFailedDialog = false)
          }
          is MultiMedTracker.Action.LogFailed -> {
            return state.copy(isLoggingInProgress = false, showLoggingFailedDialog = true)
          }
          else -> {
            return state
          }
        }
      }
      is Action.TrackMoreMenuShown -> {
        analytics.medicationLogMoreMenuTapped()

        return state
      }
      is Action.Navigate -> {
        // Every destination runs as a fire-and-forget effect, and the state itself is returned
        // unchanged.
        fireAndForget {
          when (action.destination) {
            CLOSE -> {
              analytics.medicationLogClosed()

              // Closes the host activity when the context resolves to one; otherwise nothing
              // happens.
              context.findActivity()?.finish()
            }
            MEDICATION_REMINDERS -> {
              context.startActivity(MedicationRemindersSettingsActivity.intent(context))
            }
            // Finishes this screen first, so going back from the prompt does not return to the
            // tracker. Outside Content, eligibleForSnapshot defaults to false.
            REMINDER_PROMPT -> {
              context.findActivity()?.finish()

              context.startActivity(
                  MedicationRemindersPromptActivity.intent(
                      context = context,
                      eligibleForSnapshot = (state as? Content)?.eligibleForSnapshot ?: false,
                  )
              )
            }
            MEDICATION_HISTORY -> {
              context.findActivity()?.finish()

              context.startActivity(
                  MedicationHistoryActivity.intent(
                          context = context,
                          routeToSnapshot = (state as? Content)?.eligibleForSnapshot ?: false,
                      )
                      .apply {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing history activity in the
                        // task and removes the activities above it, rather than stacking a second
                        // copy.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                      }
              )
            }
            CLINICIAN_CHAT -> {
              analytics.medicationLogClinicianChatTapped()

              // The channel URL is null outside Content or when its fetch failed during Load.
              val channelUrl = (state as? Content)?.clinicianChatChannelUrl

              router.openDeeplink(
                  context = context,
                  url = URI("sampleapp://sampleapp.example?open=CHAT&channel_url=$channelUrl"),
              )
            }
            YOUR_PRESCRIPTIONS -> {
              analytics.medicationLogPrescriptionInfoTapped()

              router.openDeeplink(
                  context = context,
                  url = URI("sampleapp://sampleapp.example?open=YOUR_PRESCRIPTIONS"),
              )
            }
          }
        }

        return state
      }
      Action.Confirm -> {
        check(state is Content)

        // Turns the confirm tap into the logging action of whichever child tracker is active, so
        // that child's reducer does the logging.
        single {
          when (state.trackerState) {
            is MultiMedTracker.State -> {
              Action.MultiMedActions(MultiMedTracker.Action.LogMedications)
            }
            is SingleMedTracker.State -> {
              Action.SingleMedActions(SingleMedTracker.Action.LogDose)
            }
          }
        }

        // Marks logging as in progress and hides a failure dialog left over from an earlier
        // attempt.
        return state.copy(isLoggingInProgress = true, showLoggingFailedDialog = false)
      }
      Action.DismissLogFailedDialog -> {
        check(state is Content)

        return state.copy(showLoggingFailedDialog = false)
      }
    }
  }
}
