/*
 * Converts three nested result types into macros model states through toState extension functions,
 * so callers work with model classes instead of the query and mutation types. Reading and updating
 * monitoring settings both map field by field into the same MacroMonitoringSettingsState.
 */
package com.solveren.macros.mapper

import com.solveren.macros.HomeScreenCarouselStateQuery
import com.solveren.macros.MacroMonitoringSettingsQuery
import com.solveren.macros.UpdateMacroMonitoringSettingsStateMutation
import com.solveren.macros.model.MacroMonitoringSettingsState
import com.solveren.macros.model.NutritionCarouselPagesState

/**
 * Passes the page list through unchanged, keeping the HomeScreenCarouselPage element type.
 */
fun HomeScreenCarouselStateQuery.HomeScreenCarouselState.toState() =
    NutritionCarouselPagesState(
        pages = pages
    )

fun MacroMonitoringSettingsQuery.MacroMonitoringSettingsState.toState() =
    MacroMonitoringSettingsState(
        isEnabled = isEnabled,
        macroTargets = macroTargets.let {
            MacroMonitoringSettingsState.MacroTargets(
                carbsTargetPercentage = it.carbsTargetPercentage,
                fatTargetPercentage = it.fatTargetPercentage,
                proteinTargetPercentage = it.proteinTargetPercentage
            )
        }
    )

/**
 * Mirrors the settings query mapping, so an update result yields the same state shape as a read.
 */
fun UpdateMacroMonitoringSettingsStateMutation.UpdateMacroMonitoringSettingsState.toState() =
    MacroMonitoringSettingsState(
        isEnabled = isEnabled,
        macroTargets = macroTargets.let {
            MacroMonitoringSettingsState.MacroTargets(
                carbsTargetPercentage = it.carbsTargetPercentage,
                fatTargetPercentage = it.fatTargetPercentage,
                proteinTargetPercentage = it.proteinTargetPercentage
            )
        }
    )
