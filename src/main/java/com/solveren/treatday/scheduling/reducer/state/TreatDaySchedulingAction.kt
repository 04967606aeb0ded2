/*
 * Defines the closed set of actions for treat-day scheduling, covering data loading, errors, date
 * picking, changes, cancellation and navigation events. Actions with no payload are singleton data
 * objects, and those carrying dates, usages or an error are data classes, so a `when` over this
 * sealed type can be exhaustive without an else branch.
 */
package com.solveren.treatday.scheduling.reducer.state

import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import java.time.LocalDate

sealed class TreatDaySchedulingAction {
    data object Initialize : TreatDaySchedulingAction()

    data class InitialDataLoaded(
        val today: LocalDate,
        val treatDayUsages: TreatDayUsages
    ) : TreatDaySchedulingAction()

    data class DataUpdated(
        val usages: TreatDayUsages
    ) : TreatDaySchedulingAction()

    data class ErrorOccurred(
        val error: Throwable
    ) : TreatDaySchedulingAction()

    /**
     * `existingDate` is nullable, so whatever handles this action must also cover a request that
     * comes with no date.
     */
    data class ScheduleDateRequested(
        val existingDate: LocalDate?
    ) : TreatDaySchedulingAction()

    data class DatePicked(
        val date: LocalDate
    ) : TreatDaySchedulingAction()

    data object DatePickerDismissed : TreatDaySchedulingAction()

    data object UpdateChanged : TreatDaySchedulingAction()

    data class DateChanged(
        val oldDate: LocalDate,
        val newDate: LocalDate
    ) : TreatDaySchedulingAction()

    data object ScheduleSlotRequested : TreatDaySchedulingAction()

    /**
     * Unlike `CancelConfirmed`, the date here may be null, so it must be non-null before a
     * confirmation can be built.
     */
    data class CancelRequested(
        val forDate: LocalDate?
    ) : TreatDaySchedulingAction()

    data class CancelConfirmed(
        val forDate: LocalDate
    ) : TreatDaySchedulingAction()

    data object CancelDismissed : TreatDaySchedulingAction()

    data object Navigated : TreatDaySchedulingAction()

    data object LearnMoreClicked : TreatDaySchedulingAction()

    data object GoBackClicked : TreatDaySchedulingAction()
}
