/*
 * Converts between whole-number macro percentages and the service's fractional targets. Also holds
 * the back-off window and the fallback adjustment used by the repository.
 */
@file:JvmName("MacroAdjustmentRepoImplKt")

package com.solveren.macros.repo

import com.solveren.macros.model.MacroAdjustment
import com.solveren.macros.model.MacroMonitoringSettingsState
import kotlin.math.roundToInt

/**
 * Minimum gap between service fetches; a refresh runs only when more than this has passed.
 */
internal const val MACRO_TRACKING_SERVICE_BACK_OFF_PERIOD_IN_MILLIS = 2000L
private const val ONE_HUNDRED = 100
internal val DEFAULT_ADJUSTMENT = MacroAdjustment(
    55,
    25,
    20
)

/**
 * Scales each fraction to a percent and rounds it, e.g. 0.254 becomes 25. Returns null when all
 * three targets are exactly 0.0, so callers keep their current value.
 */
internal fun MacroMonitoringSettingsState.toMacroAdjustment(): MacroAdjustment? {
    val protein = (macroTargets.proteinTargetPercentage * ONE_HUNDRED).roundToInt()
    val fat = (macroTargets.fatTargetPercentage * ONE_HUNDRED).roundToInt()
    val carbs = (macroTargets.carbsTargetPercentage * ONE_HUNDRED).roundToInt()

    val macroAdjustment = MacroAdjustment(
        protein,
        carbs,
        fat
    )

    val isMacroAdjustmentOverridden = macroTargets.proteinTargetPercentage != 0.0 ||
            macroTargets.carbsTargetPercentage != 0.0 ||
            macroTargets.fatTargetPercentage != 0.0

    return if (isMacroAdjustmentOverridden) macroAdjustment else null
}

/**
 * Inverse of toMacroAdjustment, e.g. 30 becomes 0.3; isActive is copied into isEnabled.
 */
internal fun MacroAdjustment.toMacroMonitoringSettingsState(isActive: Boolean): MacroMonitoringSettingsState =
    MacroMonitoringSettingsState(
        isEnabled = isActive,
        macroTargets = MacroMonitoringSettingsState.MacroTargets(
            carbsTargetPercentage = (carbohydrates.toDouble() / ONE_HUNDRED),
            fatTargetPercentage = (fat.toDouble() / ONE_HUNDRED),
            proteinTargetPercentage = (protein.toDouble() / ONE_HUNDRED)
        ),
    )
