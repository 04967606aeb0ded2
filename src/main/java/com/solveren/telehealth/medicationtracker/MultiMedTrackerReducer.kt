/*
 * Reducer for a screen that logs several medications at once. It keeps a per-date map of
 * medication states, loads each date from the cache or the repository, records check and uncheck
 * choices as pending log states, and on save logs and deletes the pending entries across every
 * loaded date. Each action returns the next state at once, and `single` and `fireAndForget` blocks
 * do the repository and analytics work. LoadForDate yields LoadedForDate or LoadingForDateFailed,
 * and LogMedications yields MedicationsLogged or LogFailed. MedicationsLogged then reads the
 * reminder settings to pick a Navigate destination.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.contracts.android.events.app.med.MedicationEnumsProto
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.toInitialDose
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The repositories supply medication logs and reminder settings, analytics gets logging and
 * date-change events, and the clock stamps each log with the current time of day.
 */
class MultiMedTrackerReducer @Inject constructor(
    internal val medicationTrackerRepo: MedicationTrackerRepo,
    private val remindersSettingsRepo: MedicationRemindersSettingsRepo,
    private val analytics: MedicationTrackerAnalytics,
    private val clock: Clock,
) : Reducer<MultiMedTracker.State, MultiMedTracker.Action> {

    /**
     * Returns the new state synchronously, while any effects started here send follow-up actions
     * back through this reducer.
     */
    override fun EffectBuilder<MultiMedTracker.Action>.reduce(
        state: MultiMedTracker.State,
        action: MultiMedTracker.Action
    )
            : MultiMedTracker.State = when (action) {

        is MultiMedTracker.Action.LoadedForDate -> state.copy(
            medicationStateByDateMap = state.medicationStateByDateMap + (action.forDate to action.medications),
            isLoading = false
        )
        is MultiMedTracker.Action.LoadingForDateFailed -> state.copy(
            isLoading = false,
            isLoadingFailure = true
        )
        is MultiMedTracker.Action.MedicationSelectionForUpdateChanged -> {
            // Matching uses data-class equality, so every entry equal to the requested state is
            // toggled, not only one.
            val requestedMedication = action.medicationState

            // `with(MultiMedTracker)` brings `medicationsForSelectedDate` into scope so it can be
            // read from the state.
            val updatedSelectedStates = with(MultiMedTracker) { state.medicationsForSelectedDate }
                .map { medicationForDate ->
                    if (medicationForDate == requestedMedication) medicationForDate.copy(
                        pendingLogState = if (action.isSelected) MedicationState.LogState.Logged
                        else MedicationState.LogState.NotLogged
                    )
                    else {
                        medicationForDate
                    }
                }

            // Writes the list back under selectedDate, replacing the earlier list for that key and
            // keeping the other dates' pending edits.
            state.copy(
                medicationStateByDateMap = state.medicationStateByDateMap + (state.selectedDate to updatedSelectedStates)
            )
        }
        is MultiMedTracker.Action.LoadForDate -> {
            val selectedDate = action.selectedDate

            // Analytics fires only on a real date change, so reloading the current date sends no
            // event.
            if (state.selectedDate != selectedDate) {
                fireAndForget { trackSelectedDataChanged(state.initialDate, selectedDate) }
            }

            // Uses the cached medications for the date when present, otherwise fetches them
            cancellable(MultiMedTracker.Action.LoadForDate::class) {
                single {
                    // Reads the state from before this action's copy, so a date already in the map
                    // keeps its pending edits and is not fetched again.
                    val cachedMedications = state.medicationStateByDateMap[selectedDate]
                    if (cachedMedications != null) {
                        MultiMedTracker.Action.LoadedForDate(selectedDate, cachedMedications)
                    } else {
                        val fetchedMedicationsResult = fetchMedicationStateList(selectedDate)

                        if (fetchedMedicationsResult.isSuccess) {
                            MultiMedTracker.Action.LoadedForDate(
                                forDate = selectedDate,
                                medications = fetchedMedicationsResult.getOrThrow()
                            )
                        } else {
                            // The fetch exception is dropped, and the state only records that
                            // loading failed.
                            MultiMedTracker.Action.LoadingForDateFailed
                        }
                    }
                }
            }

            // Loading stays true until LoadedForDate or LoadingForDateFailed comes back, even when
            // the cache holds the date.
            state.copy(selectedDate = action.selectedDate, isLoading = true, isLoadingFailure = false)
        }

        is MultiMedTracker.Action.LogMedications -> {
            single {
                // Checked before anything is logged, because afterwards the repo would report
                // earlier logs even on a first save.
                val loggedAny = medicationTrackerRepo.hasLoggedAnyMedication()
                val isFirstTimeLogging = !loggedAny

                // Logs go first and deletes run only if all logs succeed. A delete failure after
                // successful logs still gives LogFailed.
                val logMedicationsResult = logMedicationsForState(state)
                if (logMedicationsResult.isFailure) {
                    return@single MultiMedTracker.Action.LogFailed
                }

                val deleteMedicationsResult = deleteMedicationsForState(state)

                if (deleteMedicationsResult.isFailure) {
                    return@single MultiMedTracker.Action.LogFailed
                }

                MultiMedTracker.Action.MedicationsLogged(isFirstTimeLogging)
            }

            // State is unchanged here, and the outcome arrives as a later action.
            state
        }

        is MultiMedTracker.Action.MedicationsLogged -> {
            single {
                // A failed settings read becomes null, which counts as no reminder being on.
                val reminders = remindersSettingsRepo.getSettings().getOrNull()

                val anyReminderIsOn = reminders?.any { it.isEnabled } ?: false

                // Only a first save with no enabled reminder goes to REMINDER_PROMPT. For example,
                // a first save with one enabled reminder goes to MEDICATION_HISTORY.
                if (action.isFirstLog && !anyReminderIsOn) {
                    MultiMedTracker.Action.Navigate(Destination.REMINDER_PROMPT)
                } else {
                    MultiMedTracker.Action.Navigate(Destination.MEDICATION_HISTORY)
                }
            }

            state
        }

        is MultiMedTracker.Action.LogFailed -> state
        is MultiMedTracker.Action.Navigate -> state
    }

    private suspend fun deleteMedicationsForState(state: MultiMedTracker.State): Result<Unit> {
        // Collects entries marked pendingDelete from every date in the map, not only from the
        // selected date.
        val medications = state.medicationStateByDateMap.flatMap { (_, medicationStates) ->
            medicationStates
                .filter { it.pendingDelete }
                .map { medicationState ->
                    val medicationLog = medicationState.medicationLog
                    val logDate = medicationLog.logDateTime
                    val dose = medicationLog.loggedDose

                    // Deleting needs the stored datetime and dose to find the log. If either is
                    // missing, the whole batch stops before the repo is called.
                    if (logDate == null || dose == null) {
                        val exception =
                            IllegalStateException(
                                "Unexpected state when deleting log - " +
                                        "log datetime or dose are null, medication state: $medicationState"
                            )
                        NoomLogger.log(exception)
                        // A non-local return through the inline flatMap and map lambdas, so
                        // entries already built are dropped.
                        return Result.failure(exception)
                    }

                    UpdateMedicationData(
                        medicationLog.medication,
                        logDate,
                        dose,
                        medicationLog.sideEffects
                    )
                }
        }

        // Called even when no entry is pending delete, with an empty list.
        return medicationTrackerRepo.deleteMedications(medications)
    }

    /**
     * Each loaded state starts with selectedDate and initialDate both set to the fetched date.
     */
    private suspend fun fetchMedicationStateList(forDate: LocalDate): Result<List<MedicationState>> {
        val medicationStatesForDate: Result<List<MedicationState>> =
            medicationTrackerRepo.getMedicationLogs(forDate)
                .map { medicationLogs ->
                    medicationLogs.map { medicationLog ->
                        MedicationState(
                            medicationLog = medicationLog,
                            selectedDate = forDate,
                            initialDate = forDate,
                            initialDose = medicationLog.toInitialDose()
                        )
                    }
                }
        return medicationStatesForDate
    }

    private suspend fun logMedicationsForState(state: MultiMedTracker.State): Result<Unit> {
        // The map key supplies each entry's log date, and entries come from all loaded dates.
        val medsToLog = state.medicationStateByDateMap.flatMap { (forDate, medicationStates) ->
            medicationStates
                .filter { it.pendingLog }
                .map { medicationState ->
                    val medicationLog = medicationState.medicationLog
                    // The dose falls back from the logged dose to the previous dose and then to
                    // the medication's first dose option.
                    val dose =
                        medicationLog.loggedDose ?: medicationLog.previousDose
                        ?: medicationLog.medication.doseOptions.firstOrNull()

                    if (dose == null) {
                        val exception =
                            IllegalStateException("Missing dose for medication update, medication state: $medicationState")
                        NoomLogger.log(exception)
                        return Result.failure(exception)
                    }

                    UpdateMedicationData(
                        medicationLog.medication,
                        forDate.atTime(clock.dateTime.toLocalTime()),
                        dose,
                        medicationLog.sideEffects
                    )
                }
        }

        // Each coroutineScope waits for its own async before returning, so the logs run one after
        // another and awaitAll only collects finished results.
        val logMedicationDeferred = medsToLog.map { medicationData ->
            coroutineScope {
                async {
                    val result = medicationTrackerRepo.logMedication(medicationData)
                    if (result.isSuccess) {
                        // Analytics records only successful logs.
                        trackMedicationLogged(medicationData)
                    }
                    result
                }
            }
        }

        val getResults = logMedicationDeferred.awaitAll()

        // Every log is tried whatever earlier ones returned. With three logs where the second
        // fails, that failure is returned even though the first and third were stored.
        return getResults.firstOrNull { it.isFailure } ?: Result.success(Unit)
    }

    internal fun trackMedicationLogged(medicationData: UpdateMedicationData) {
        val currentDateTime = clock.dateTime

        // Keeps the date the user chose apart from the clock date and time when the log was made.
        val selectedDate = medicationData.forDateTime.toLocalDate()
        val dateOfLog = currentDateTime.toLocalDate()
        val timeOfLog = currentDateTime.toLocalTime()

        analytics.medicationLogged(
            medication = medicationData.medication,
            logDateSelected = selectedDate,
            logDateCompleted = dateOfLog,
            logTimeCompleted = timeOfLog,
            dose = medicationData.dose,
            sideEffects = medicationData.sideEffects,
            loggerType = MedicationEnumsProto.LoggerType.MULTIPLE_MED
        )
    }

    /**
     * Reports the move from the screen's initial date to the newly chosen date, tagged as the
     * multi-medication logger.
     */
    private fun trackSelectedDataChanged(initialDate: LocalDate, selectedDate: LocalDate) {
        analytics.medicationLogDateChanged(
            initialDate,
            selectedDate,
            MedicationEnumsProto.LoggerType.MULTIPLE_MED
        )
    }
}
