/*
 * Maps store state to the screen's view state. Content copies every field across one to one, while
 * Initial and Loading both become the same Loading view state.
 */
package com.solveren.macros.ui.settings

fun MacroSettingsState.toViewState(): MacroSettingsViewState = when (this) {
    is MacroSettingsState.Content -> MacroSettingsViewState.Content(
        calorieBudget = calorieBudget,
        proteinMacroTarget = proteinMacroTarget,
        carbsMacroTarget = carbsMacroTarget,
        fatMacroTarget = fatMacroTarget,
        isMacroMonitoringEnabled = isMacroMonitoringEnabled,
        bottomSheet = bottomSheet,
        showError = showError
    )
    MacroSettingsState.Initial,
    MacroSettingsState.Loading -> MacroSettingsViewState.Loading
}
