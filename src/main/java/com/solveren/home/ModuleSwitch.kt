/*
 * Wraps a module switch state as an interstitial with priority 5500, the largest among these
 * interstitials.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.medication.companion.moduleswitch.ModuleSwitchState

data class ModuleSwitch(val moduleSwitchState: ModuleSwitchState) : Interstitial(priority = 5500)
