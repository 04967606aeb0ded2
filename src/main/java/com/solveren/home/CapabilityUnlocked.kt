package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.userCapabilities.UserCapability

// Each unlocked capability maps to its own interstitial id.
data class CapabilityUnlocked(val capability: UserCapability) :
  Interstitial(
    uniqueId =
      when (capability) {
        /**
         * With no else branch, a new UserCapability needs its own id before this compiles.
         */
        UserCapability.NoomcoinRequirementsEditing -> 3241
        UserCapability.ModuleSelection -> 3242
        UserCapability.ToolPinning -> 3243
        UserCapability.TreatDayUsage -> 3244
      },
  )
