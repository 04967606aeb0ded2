/*
 * Describes one mode card: whether it is maintenance or weight loss, and its status.
 */
package com.solveren.maintenancemode.settings

data class ModeCardViewState(
  val type: Type,
  val state: State,
) {
  enum class Type {
    Maintenance,
    WeightLoss
  }

  enum class State {
    Inactive,
    Active,
    StartingTomorrow
  }
}
