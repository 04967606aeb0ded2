package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.userCapabilities.UserCapability

// Each unlocked capability maps to its own interstitial priority.
data class CapabilityUnlocked(val capability: UserCapability) :
  Interstitial(
    priority =
      when (capability) {
        /**
         * With no else branch, a new UserCapability needs its own priority before this compiles.
         */
        UserCapability.NoomcoinRequirementsEditing -> 3241
        UserCapability.ModuleSelection -> 3242
        UserCapability.ToolPinning -> 3243
        UserCapability.TreatDayUsage -> 3244
      },
  )
