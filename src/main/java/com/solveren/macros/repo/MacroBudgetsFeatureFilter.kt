/*
 * Derives a live list of traits from the macro adjustment repo's active flag and the user model
 * baseline. It uses that list to decide which macro budgets each screen feature may show.
 * `filterBudgetsFor` wraps the trait flow in `FilteredBudgetsFlow`, which calls back into the
 * carb, fat and protein take methods for every budget whenever the traits change.
 */
package com.solveren.macros.repo

import com.solveren.macros.carbsAndFatsTracking
import com.solveren.macros.hasMacroMonitoring
import com.solveren.macros.model.MacroBudget
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.entitlements.hasTelehealthMht
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MacroBudgetsFeatureFilter @Inject constructor (
    private val macroAdjustmentRepo: MacroAdjustmentRepo,
    private val parameters: Parameters,
    private val userModelService: UserModelService
) {

    /**
     * The result re-filters the same `existing` list each time the adjustment flag or the baseline
     * emits; the budgets themselves are never re-read.
     */
    fun filterBudgetsFor(feature: MacroBudgetFeature, existing: List<MacroBudget>): Flow<List<MacroBudget>> {
        return FilteredBudgetsFlow(
            this.macroTraits(),
            existing,
            this,
            feature
        )
    }

    private fun macroTraits(): Flow<List<MacroTrait>> {
        // `combine` emits nothing until both sources have emitted once. After that it re-runs this
        // block with the latest pair whenever either source changes.
        return combine(
            macroAdjustmentRepo.isActive(),
            userModelService.baseline()
        ) { isMacroAdjustmentFeatureActive, baseline ->
            val foodLoggingTrait = baseline?.features?.foodLogging
            // These are the baseline's entitlements, not `MacroTrait` values.
            val traits = baseline?.entitlements
            return@combine listOf(
                (foodLoggingTrait?.macroTrackers?.proteinTracker?.enabled == true) to MacroTrait.ProteinTracker,
                if (foodLoggingTrait?.macroTrackers?.fatTracker?.enabled == true && parameters.get(carbsAndFatsTracking)) {
                    // A macro tracker only counts when the `carbsAndFatsTracking` parameter is
                    // also set. The parameter is read only when the tracker is enabled.
                    true to MacroTrait.FatsTracker
                } else {
                    // A disabled entry pairs false with null, so the `mapNotNull` below drops it.
                    false to null
                },
                if (foodLoggingTrait?.macroTrackers?.carbTracker?.enabled == true && parameters.get(carbsAndFatsTracking)) {
                    true to MacroTrait.CarbsTracker
                } else {
                    false to null
                },
                (baseline?.features?.medicationCompanion?.isEnabled == true) to MacroTrait.Glp1,
                (traits?.agingAndMetabolism != null) to MacroTrait.AgingAndMetabolism,
                (traits?.telehealth != null) to MacroTrait.Telehealth,
                if (isMacroAdjustmentFeatureActive && parameters.hasMacroMonitoring()) {
                    // Needs both the active adjustment flag and `hasMacroMonitoring`.
                    true to MacroTrait.MacroMonitoring
                } else {
                    false to null
                },
                (traits != null && traits.hasTelehealthMht()) to MacroTrait.TelehealthMht,
            )
                .mapNotNull { (enabled, trait) ->
                    if(enabled) {
                        // Traits keep the order listed above. For example, an enabled protein
                        // tracker plus a telehealth entitlement gives [ProteinTracker,
                        // Telehealth].
                        trait
                    } else {
                        null
                    }
                }
        }
    }

    /**
     * Keeps a fat budget:
     * on the home carousel with macro monitoring, or with the fat tracker on and GLP-1;
     * on the meal breakdown screen with GLP-1 or telehealth.
     */
    internal fun takeFatIf(
        budget: MacroBudget,
        feature: MacroBudgetFeature,
        traits: List<MacroTrait>
    ): MacroBudget? {
        // Guarded branches are tried top to bottom, and the first match wins. The unguarded branch
        // for each feature returns null for everything else. `Glp1` here is set from the
        // medication companion flag.
        return when (feature) {
            MacroBudgetFeature.HomeCarousel if traits.has(MacroTrait.MacroMonitoring) -> budget

            MacroBudgetFeature.HomeCarousel if traits.has(MacroTrait.FatsTracker) &&
                    traits.any(MacroTrait.Glp1) -> budget

            MacroBudgetFeature.HomeCarousel -> null

            // The feedback dialog and food lookup get no fat budget, whatever the traits.
            MacroBudgetFeature.MealFeedbackDialog -> null

            MacroBudgetFeature.FoodLookup -> null

            // Traits [Telehealth] keep fat here but drop it on the home carousel.
            // [MacroMonitoring] alone drops it here.
            MacroBudgetFeature.MealBreakdownScreen if traits.any(
                MacroTrait.Glp1,
                MacroTrait.Telehealth
            ) -> budget
            MacroBudgetFeature.MealBreakdownScreen -> null
        }
    }

    /**
     * Keeps a carb budget:
     * on the home carousel with macro monitoring, or with the carb tracker on and GLP-1;
     * on the meal breakdown screen with GLP-1 or telehealth.
     */
    internal fun takeCarbIf(
        budget: MacroBudget,
        feature: MacroBudgetFeature,
        traits: List<MacroTrait>
    ): MacroBudget? {
        // Same branch order as for fat, with `CarbsTracker` in place of `FatsTracker`.
        return when (feature) {
            MacroBudgetFeature.HomeCarousel if traits.has(MacroTrait.MacroMonitoring) -> budget

            MacroBudgetFeature.HomeCarousel if traits.has(MacroTrait.CarbsTracker) &&
                    traits.any(MacroTrait.Glp1) -> budget
            MacroBudgetFeature.HomeCarousel -> null

            MacroBudgetFeature.MealFeedbackDialog -> null

            MacroBudgetFeature.FoodLookup -> null

            MacroBudgetFeature.MealBreakdownScreen if traits.any(
                MacroTrait.Glp1,
                MacroTrait.Telehealth
            ) -> budget
            MacroBudgetFeature.MealBreakdownScreen -> null
        }
    }

    /**
     * Keeps a protein budget everywhere with macro monitoring, otherwise only
     * with the protein tracker on and GLP-1, aging and metabolism or telehealth.
     */
    internal fun takeProteinIf(
        budget: MacroBudget,
        feature: MacroBudgetFeature,
        traits: List<MacroTrait>
    ): MacroBudget? {
        // All four features test the same two conditions. [ProteinTracker, TelehealthMht] keeps
        // protein everywhere, while [ProteinTracker] alone drops it everywhere.
        return when (feature) {
            MacroBudgetFeature.HomeCarousel if traits.has(MacroTrait.MacroMonitoring) -> budget
            MacroBudgetFeature.HomeCarousel if traits.has(MacroTrait.ProteinTracker) &&
                traits.any(
                    MacroTrait.Glp1,
                    MacroTrait.AgingAndMetabolism,
                    MacroTrait.Telehealth,
                    MacroTrait.TelehealthMht
                ) -> budget
            MacroBudgetFeature.HomeCarousel -> null

            MacroBudgetFeature.FoodLookup if traits.has(MacroTrait.MacroMonitoring) -> budget
            MacroBudgetFeature.FoodLookup if traits.has(MacroTrait.ProteinTracker) &&
                traits.any(
                    MacroTrait.Glp1,
                    MacroTrait.AgingAndMetabolism,
                    MacroTrait.Telehealth,
                    MacroTrait.TelehealthMht
                ) -> budget
            MacroBudgetFeature.FoodLookup -> null

            MacroBudgetFeature.MealFeedbackDialog if traits.has(MacroTrait.MacroMonitoring) -> budget
            MacroBudgetFeature.MealFeedbackDialog if traits.has(MacroTrait.ProteinTracker) &&
                traits.any(
                    MacroTrait.Glp1,
                    MacroTrait.AgingAndMetabolism,
                    MacroTrait.Telehealth,
                    MacroTrait.TelehealthMht
                ) -> budget
            MacroBudgetFeature.MealFeedbackDialog -> null

            MacroBudgetFeature.MealBreakdownScreen if traits.has(MacroTrait.MacroMonitoring) -> budget
            MacroBudgetFeature.MealBreakdownScreen if traits.has(MacroTrait.ProteinTracker) &&
                traits.any(
                    MacroTrait.Glp1,
                    MacroTrait.AgingAndMetabolism,
                    MacroTrait.Telehealth,
                    MacroTrait.TelehealthMht
                ) -> budget
            MacroBudgetFeature.MealBreakdownScreen -> null
        }
    }
}
