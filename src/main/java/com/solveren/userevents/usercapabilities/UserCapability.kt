/*
 * Lists four capabilities a user may hold, with no data attached.
 */
package com.solveren.userevents.usercapabilities

enum class UserCapability {
    TreatDayUsage,
    ToolPinning,
    ModuleSelection,
    NoomcoinRequirementsEditing,
    ;
}
