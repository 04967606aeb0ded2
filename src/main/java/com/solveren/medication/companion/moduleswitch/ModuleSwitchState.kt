/*
 * Switch events: Enabled records whether it counts as first time, while Disabled carries no data.
 */
package com.solveren.medication.companion.moduleswitch

sealed class ModuleSwitchState {
  data class Enabled(val isFirstTime: Boolean) : ModuleSwitchState()
  data object Disabled : ModuleSwitchState()
}
