/*
 * Models the medication tracker screen as a set of states and actions. Initial holds the launch
 * parameters and a loading-failure flag. Content wraps either a single- or a multi-medication
 * tracker state, along with logging-progress and dialog flags. Actions cover loading, navigation,
 * confirming and dismissing, and they forward sub-tracker actions wrapped in SingleMedActions or
 * MultiMedActions.
 */
package com.solveren.telehealth.medicationtracker

import java.time.LocalDate
import java.util.UUID

object MedicationTracker {

    data class InitParams(
        val referrer: MedicationTrackerAnalytics.MedicationTrackerReferrer? = null,
        val notificationId: UUID? = null,
        val logDate: LocalDate? = null,
        val isEditMode: Boolean = false,
    )

    sealed interface State

    data class Initial(
        val params: InitParams,
        val loadingFailed: Boolean = false,
    ): State

    data class Content(
        /**
         * Different state depending on whether the user is tracking one or multiple medications.
         */
        val trackerState: TrackerState,
        val clinicianChatChannelUrl: String?,
        val eligibleForSnapshot: Boolean,
        val isEditMode: Boolean,
        val confirmButtonContent: ConfirmButtonContent = ConfirmButtonContent.Log,
        val isLoggingInProgress: Boolean = false,
        val showLoggingFailedDialog: Boolean = false,
    ): State {
        /**
         * This is computed once when the object is built, so a copy with a new isLoggingInProgress
         * gets a fresh value.
         */
        val interactionEnabled = !isLoggingInProgress

        /**
         * Confirming is blocked while a log is in progress. For example, a single medication whose
         * loggedDose is null leaves the button disabled.
         */
        val confirmButtonEnabled
            get() = when (trackerState) {
                is SingleMedTracker.State -> {
                    trackerState.medication.medicationLog.loggedDose != null && !isLoggingInProgress
                }
                is MultiMedTracker.State -> {
                    // At least one medication on some date must have a pending log or delete. A
                    // map whose entries all have both flags false keeps the button disabled.
                    trackerState.medicationStateByDateMap.isNotEmpty() &&
                            trackerState.medicationStateByDateMap.any { (_, medStates) ->
                                medStates.any { it.pendingLog || it.pendingDelete }
                            } &&
                            !isLoggingInProgress
                }
            }
    }

    enum class ConfirmButtonContent {
        Log,
        Update,
    }

    sealed interface Action {
        data object Init: Action
        data object LoadingError: Action
        data class Navigate(
            val destination: Destination
        ): Action
        data object Load: Action
        data class MedicationLoaded(
            val forDate: LocalDate,
            val medications: List<MedicationState>,
            val clinicianChatChannelUrl: String?,
            val eligibleForSnapshot: Boolean,
            val isEditMode: Boolean,
        ): Action
        data class MultiMedActions(
            val action: MultiMedTracker.Action
        ): Action
        data class SingleMedActions(
            val action: SingleMedTracker.Action
        ): Action
        data object Confirm: Action
        data object TrackMoreMenuShown: Action
        data object DismissLogFailedDialog: Action
    }
}
