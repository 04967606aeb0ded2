/*
 * Actions fed to the details screen's store: the screen opening, a load result with active and
 * scheduled flags, and a switch request or cancel.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails

sealed interface MaintenanceModeDetailsAction {
    object OpenedScreen : MaintenanceModeDetailsAction

    data class LoadingFinished(val isActive: Boolean, val isScheduled: Boolean) : MaintenanceModeDetailsAction

    object SwitchToMaintenanceRequested : MaintenanceModeDetailsAction

    object SwitchToMaintenanceCanceled : MaintenanceModeDetailsAction
}
