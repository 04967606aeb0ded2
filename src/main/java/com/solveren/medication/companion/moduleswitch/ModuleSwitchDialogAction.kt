/*
 * Events the dialog reports to its listener: a confirmed selection, a close request or any
 * dismissal.
 */
package com.solveren.medication.companion.moduleswitch

sealed class ModuleSwitchDialogAction {
    data class Confirm(val selection: ModuleSwitchDialogSelection) : ModuleSwitchDialogAction()

    data object Dismissed : ModuleSwitchDialogAction()

    data object Close : ModuleSwitchDialogAction()
}
