/*
 * Initial and Loading carry no data. Content holds the calorie budget, the three macro targets,
 * the monitoring flag, an optional bottom sheet and an error flag.
 */
package com.solveren.macros.ui.settings

sealed interface MacroSettingsState {

    data class Content(
        val calorieBudget: IntRange,
        val proteinMacroTarget: MacroTarget,
        val carbsMacroTarget: MacroTarget,
        val fatMacroTarget: MacroTarget,
        val isMacroMonitoringEnabled: Boolean,
        val bottomSheet: MacrosBottomSheetState?,
        val showError: Boolean = false
    ) : MacroSettingsState

    data object Loading : MacroSettingsState

    data object Initial : MacroSettingsState
}
