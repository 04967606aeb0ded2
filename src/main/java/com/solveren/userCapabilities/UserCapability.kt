/*
 * Names the capabilities derived from the user's baseline feature flags.
 */
package com.solveren.userCapabilities

enum class UserCapability {
    TreatDayUsage,
    ToolPinning,
    ModuleSelection,
    NoomcoinRequirementsEditing
}
