/*
 * Screen states: Open before loading, Loaded with the read flags, and MaintenanceStartsTomorrow
 * after a switch request.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails

sealed interface MaintenanceModeDetailsState {
  object Open: MaintenanceModeDetailsState
  data class Loaded(
    val isActive: Boolean,
    val isScheduled: Boolean
  ): MaintenanceModeDetailsState
  object MaintenanceStartsTomorrow: MaintenanceModeDetailsState
}
