/*
 * Lists every event the macro settings screen can receive: user input such as the monitoring
 * switch, the picker and per-macro percentage edits, plus results such as loaded data, a finished
 * update or a failed adjustment and its dialog.
 */
package com.solveren.macros.ui.settings

import kotlin.ranges.IntRange

sealed interface MacroSettingsAction {
    data object Opened : MacroSettingsAction
    data class MacroSwitchToggled(val isOn: Boolean) : MacroSettingsAction
    data object MacroTargetClicked : MacroSettingsAction
    data object HidePicker : MacroSettingsAction
    /**
     * Percentages arrive as plain Ints, and nothing here checks their range.
     */
    data class ProteinTargetChanged(val intakePercentage: Int) : MacroSettingsAction
    data class CarbsTargetChanged(val intakePercentage: Int) : MacroSettingsAction
    data class FatTargetChanged(val intakePercentage: Int) : MacroSettingsAction
    data object UpdateMacroTargetsClicked : MacroSettingsAction
    data object MacroTargetsAdjustmentFailed : MacroSettingsAction
    data object MacroTargetsAdjustmentFailedDialogClosed : MacroSettingsAction
    /**
     * Carries the calorie budget as an IntRange spanning a lowest to highest value, alongside each
     * macro's target.
     */
    data class DataLoaded(
        val calorieBudget: IntRange,
        val proteinMacroTarget: MacroTarget,
        val carbsMacroTarget: MacroTarget,
        val fatMacroTarget: MacroTarget,
        val isMacroMonitoringEnabled: Boolean
    ) : MacroSettingsAction
    data object DataUpdated : MacroSettingsAction
}
