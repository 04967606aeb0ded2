package com.solveren.macros.budgetbar

import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.macros.budgetbar.BudgetBarsState.LegacyMacroBudgetsState
import com.solveren.macros.budgetbar.BudgetBarsState.NutritionalBudgetsState
import com.solveren.macros.budgetbar.BudgetBarsState.NutritionalBudgetsState.BudgetState
import com.solveren.macros.hasMacroMonitoring
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.macros.repo.MacroBudgetFeature
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Output starts only after all four inputs have emitted once. A new macro list cancels the
 * filtering of the previous list.
 */
class NutritionBudgetStateRepo(
    private val calorieAdjustmentService: CalorieAdjustmentService,
    private val macroBudgetsRepo: MacroBudgetsRepo,
    private val macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter,
    private val nutritionBudgetRepo: NutritionBudgetRepo,
    private val parameters: Parameters,
    private val userModelService: UserModelService,
) {

    /**
     * A null baseline or missing features counts as false.
     */
    private fun shouldShowProteinBarFirst() = userModelService.baseline { baseline ->
        baseline?.features?.medicationCompanion?.isEnabled == true
            || baseline?.entitlements?.telehealth != null
    }

    /**
     * Gets the nutrition budget state required for the budget bar UI.  This will be one of two types:
     * 1. NutritionalBudgetsState if macro monitoring is enabled, or if there are macro budgets alongside a calorie budget
     * 2. LegacyMacroBudgetsState otherwise
     * Only one of these will be out.  The bar UI for each will be different.
     */
    fun nutritionBudgetState(
        forDate: LocalDate,
    ): Flow<BudgetBarsState> =
        combine(
            nutritionBudgetRepo.budgets(forDate),
            macroBudgetsRepo.budgets(forDate).flatMapLatest { budgets ->
                macroBudgetsFeatureFilter.filterBudgetsFor(
                    MacroBudgetFeature.HomeCarousel,
                    budgets,
                )
            }.map { budgets ->  budgets.filterIsInstance<MacroBudget.MinimumTarget>() },
            calorieAdjustmentService.shouldAcknowledgeAdjustment(),
            shouldShowProteinBarFirst(),
        ) { unified, macroBudgets, shouldAcknowledgeAdjustment, showBudgetNotLabeledMacroFirst ->
            val budget = unified.filterIsInstance<NutritionBudget.CalorieBudget>().firstOrNull()

            // Only MinimumTarget macros reach this point, and the first protein one is used.
            val proteinBudget = macroBudgets.firstOrNull { it.macro == Macro.Protein }

            // Macro monitoring wins even without a calorie budget, so the list may hold only
            // macros or be empty.
            if (parameters.hasMacroMonitoring()) {
                NutritionalBudgetsState(
                    budgets = listOfNotNull(budget?.let { BudgetState.Calorie(it) }) +
                            macroBudgets.map { BudgetState.Macro(it) },
                    shouldAcknowledgeAdjustment,
                )
            } else if (macroBudgets.isNotEmpty() && budget != null) {
                NutritionalBudgetsState(
                    budgets = if (proteinBudget != null && showBudgetNotLabeledMacroFirst) {
                        // Protein comes first, then calorie, then the other macros in their
                        // original order. minus drops only the first equal entry.
                        listOf(BudgetState.Macro(proteinBudget)) +
                                listOf(BudgetState.Calorie(budget)) +
                                macroBudgets
                                    .minus(proteinBudget)
                                    .map { BudgetState.Macro(it) }
                    } else {
                        listOf(BudgetState.Calorie(budget)) + macroBudgets.map { BudgetState.Macro(it) }
                    },
                    settingBadgeShown = shouldAcknowledgeAdjustment,
                )
            } else {
                // Any macro budgets are dropped here, and the unified list is passed on unchanged.
                LegacyMacroBudgetsState(
                    budgets = unified,
                    settingBadgeShown = shouldAcknowledgeAdjustment,
                )
            }
        }
}
