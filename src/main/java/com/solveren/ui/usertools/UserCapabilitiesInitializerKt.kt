/*
 * Helpers for the capabilities initializer: a check for newly granted flags, a feature flag read
 * and the mapping from each capability to the level it requires.
 */
@file:JvmName("UserCapabilitiesInitializerKt")

package com.solveren.ui.usertools

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.userCapabilities.UserCapability
import com.solveren.userCapabilities.UserCapability.ModuleSelection
import com.solveren.userCapabilities.UserCapability.NoomcoinRequirementsEditing
import com.solveren.userCapabilities.UserCapability.ToolPinning
import com.solveren.userCapabilities.UserCapability.TreatDayUsage
import com.solveren.usermodel.data.baseline.features.nx1.UserCapabilities

// True when any capability changed from not granted to granted
internal fun checkIfCapabilitiesUnlocked(
    old: UserCapabilities,
    new: UserCapabilities
): Boolean {
    // Null counts as not granted, so old null and new true gives true, while a change from true to
    // false or null does not count.
    return old.canUseTreatDays != true && new.canUseTreatDays == true
            || old.canEditToolPins != true && new.canEditToolPins == true
            || old.canChooseModules != true && new.canChooseModules == true
            || old.canEditNoomcoinPins != true && new.canEditNoomcoinPins == true
}

/**
 * Delegated property that reads the dynamic module selection feature flag from these parameters.
 */
internal val Parameters.dynamicModuleSelectionEnabled by featureFlag(
    FeatureFlagKeyProto.Value.DYNAMIC_MODULE_SELECTION_ENABLED
)

internal fun getRequiredLevel(
    capability: UserCapability,
    levels: NoomcoinLevels
): NoomcoinLevel {
    // The when is exhaustive over UserCapability, so a new capability needs a branch here; each
    // one maps to a single level looked up in the given levels, e.g. ToolPinning to Scholar.
    return when (capability) {
        TreatDayUsage -> levels.getLevel(NoomcoinLevel.Apprentice::class.java)
        ToolPinning -> levels.getLevel(NoomcoinLevel.Scholar::class.java)
        ModuleSelection -> levels.getLevel(NoomcoinLevel.Expert::class.java)
        NoomcoinRequirementsEditing -> levels.getLevel(NoomcoinLevel.Guru::class.java)
    }
}
