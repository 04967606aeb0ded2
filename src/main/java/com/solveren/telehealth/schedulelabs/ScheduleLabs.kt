/*
 * Declares the states and actions for the schedule-labs store. DataLoaded and ErrorOccurred report
 * load outcomes, and the other actions are screen events.
 */
package com.solveren.telehealth.schedulelabs

import com.solveren.telehealth.LabOrderData

object ScheduleLabs {
    sealed interface State {
        data object Loading : State
        /**
         * The activity watches for this state and finishes itself when it appears.
         */
        data object Finishing : State
        data object Error : State
        data class Content(val labOrderData: LabOrderData) : State
    }
    sealed interface Action {
        data object TrackVisitProviderWebsite: Action
        data object Load : Action
        data object Close : Action
        data class Submit(val choice: ScheduledOrWalkIn) : Action
        data object ErrorOccurred : Action
        data class DataLoaded(val labOrderData: LabOrderData): Action
    }
}
