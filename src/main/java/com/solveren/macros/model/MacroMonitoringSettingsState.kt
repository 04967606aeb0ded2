/*
 * Holds whether macro monitoring is on, plus the carb, fat and protein target shares as Doubles.
 */
package com.solveren.macros.model

data class MacroMonitoringSettingsState(
    val isEnabled: Boolean,
    val macroTargets: MacroTargets
) {
    data class MacroTargets(
        val carbsTargetPercentage: Double,
        val fatTargetPercentage: Double,
        val proteinTargetPercentage: Double
    )
}
