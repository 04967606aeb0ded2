/*
 * Which of the dialog's two options was confirmed, carried inside Confirm.
 */
package com.solveren.medication.companion.moduleswitch

sealed class ModuleSwitchDialogSelection {
    data object DoItLater : ModuleSwitchDialogSelection()

    data object DoItNow : ModuleSwitchDialogSelection()
}
