/*
 * Represents the macro settings screen as Loading or Content; Content holds the calorie budget,
 * three macro targets, monitoring flag and a nullable bottom sheet.
 */
package com.solveren.macros.ui.settings

sealed interface MacroSettingsViewState {
    data class Content(
        val calorieBudget: IntRange,
        val proteinMacroTarget: MacroTarget,
        val carbsMacroTarget: MacroTarget,
        val fatMacroTarget: MacroTarget,
        val isMacroMonitoringEnabled: Boolean,
        val bottomSheet: MacrosBottomSheetState?,
        val showError: Boolean = false,
    ) : MacroSettingsViewState

    data object Loading : MacroSettingsViewState
}
