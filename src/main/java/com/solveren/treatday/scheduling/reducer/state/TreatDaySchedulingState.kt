/*
 * Describes the treat day scheduling screen as one of three states: Initial, Content or Finishing;
 * only Content carries data.
 */
package com.solveren.treatday.scheduling.reducer.state

import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import java.time.LocalDate

sealed class TreatDaySchedulingState {

    data object Initial : TreatDaySchedulingState()

    /**
     * A null update or popup means none is pending, while navigationEvent defaults to None instead
     * of null.
     */
    data class Content(
        val currentDate: LocalDate,
        val treatDayUsages: TreatDayUsages,
        val pendingScheduleSlot: ScheduleSlot?,
        val update: Update?,
        val popup: Popup?,
        val navigationEvent: NavigationEvent = NavigationEvent.None,
    ) : TreatDaySchedulingState()

    data object Finishing : TreatDaySchedulingState()

    sealed class Update {

        data class Schedule(val date: LocalDate) : Update()

        data class Cancel(val date: LocalDate) : Update()

        data class Reschedule(val oldDate: LocalDate, val newDate: LocalDate) : Update()
    }


    sealed class Popup {

        data class ChangeDate(val previousDate: LocalDate) : Popup()

        data object PickNewDate : Popup()

        data class CancelConfirmation(val forDate: LocalDate) : Popup()
    }


    sealed class NavigationEvent {

        data object None : NavigationEvent()

        data object GoToLearnMore : NavigationEvent()
    }

    /**
     * ScheduleSlot has no fields, so pendingScheduleSlot only records whether a slot is set.
     */
    object ScheduleSlot

    companion object {

        /**
         * Always returns the same Initial singleton.
         */
        fun initial(): Initial {
            return Initial
        }
    }
}
