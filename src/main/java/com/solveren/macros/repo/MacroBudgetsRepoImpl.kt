/*
 * Builds a live list of macro budgets for one date from the daily calorie budget, the user's macro
 * adjustment percentages and each macro's logged consumption. budgets combines the calorie budget
 * and adjustment streams, then maps each macro's consumption flow through calculateBudget. A
 * target is zone energy times a fraction, divided by protein1g, carbs1g or fat1g. The fraction is
 * the adjustment percentage over 100, or a default when no adjustment applies.
 */
package com.solveren.macros.repo

import com.solveren.calorie.CalorieBudgetService
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.macros.hasMacroMonitoring
import com.solveren.macros.macroTracking
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroAdjustment
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.times
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Exposes macro budgets to callers through MacroBudgetsRepo, with its dependencies supplied by
 * injection.
 */
class MacroBudgetsRepoImpl @Inject constructor(
    private val macroRepo: MacroRepo,
    private val macroAdjustmentRepo: MacroAdjustmentRepo,
    private val parameters: Parameters,
    private val calorieBudgetService: CalorieBudgetService,
    private val userModel: UserModelService
) : MacroBudgetsRepo {

    override fun budgets(forDate: LocalDate): Flow<List<MacroBudget>> {
        // The macroTracking parameter is read once, when budgets is called, so changing it later
        // does not alter a flow already returned.
        return if (!parameters.get(macroTracking)) {
            //Macro tracking is turned off
            flowOf(emptyList())
        } else {
            flowOf(listOf(Macro.Protein, Macro.Carbohydrate, Macro.Fat))
                //start flatMap with protein, carbs & fat
                .flatMapLatest { apm ->
                    //If the list of tracked macros is empty, nothing else to calculate
                    if (apm.isEmpty()) {
                        flowOf(emptyList<MacroBudget>())
                    } else {
                        // combine waits until both streams have emitted once. distinctUntilChanged
                        // stops equal repeats from rebuilding the consumption flows. flatMapLatest
                        // cancels the previous per-macro combine whenever the budget or the
                        // adjustment changes.
                        combine(
                            calorieBudgetService.calorieBudgetUpdates(forDate)
                                .distinctUntilChanged(),
                            macroAdjustmentRepo.adjustment().distinctUntilChanged()
                        ) { calorieBudget, macroAdjustment -> Pair(calorieBudget, macroAdjustment) }
                            //Derived from calories
                            .flatMapLatest { (calorieBudget, macroAdjustment) ->
                                combine(
                                    apm.map { macro ->
                                        macroRepo.consumption(macro, forDate)
                                            .map { calculateBudget(macro, forDate, it, calorieBudget, if (parameters.hasMacroMonitoring()) macroAdjustment else null) }
                                    }
                                ) { macroBudgetArray ->
                                    macroBudgetArray.toList()
                                }
                            }
                    }
                }
        }
    }

    /**
     * Suspends because the protein branch reads the user baseline. The outer combine emits the
     * list in the order Protein, Carbohydrate, Fat.
     */
    private suspend fun calculateBudget(
        macro: Macro,
        forDate: LocalDate,
        consumption: Measurement<Mass>,
        calorieBudget: DailyCalorieBudget,
        macroAdjustment: MacroAdjustment?
    ): MacroBudget {
        return when (macro) {

            Macro.Protein -> {
                // Adjustment values are whole percentages, so 35 becomes 0.35. For example, with a
                // 1800 kcal zone bound and no adjustment, 1800 × 0.3 = 540 kcal, which is then
                // divided by protein1g to give grams.
                val proteinTarget = getProteinBudget(calorieBudget) * (macroAdjustment?.protein?.div(100f) ?: 0.3f) / protein1g
                MacroBudget.MinimumTarget(macro, forDate, consumption, Measurement(proteinTarget, Mass.Grams))
            }

            Macro.Carbohydrate -> {
                // With monitoring off, carbohydrates report consumption without a target. With it
                // on, the default share is 45%, so with a 2000 kcal upper bound that gives 900
                // kcal before dividing by carbs1g.
                if (!parameters.hasMacroMonitoring()) {
                    MacroBudget.NoTarget(macro, forDate, consumption)
                } else {
                    val carbTarget = (getCarbsOrFatBudget(calorieBudget) * (macroAdjustment?.carbohydrates?.div(100f) ?: 0.45f)) / carbs1g
                    MacroBudget.MinimumTarget(macro, forDate, consumption, Measurement(carbTarget, Mass.Grams))
                }

            }

            Macro.Fat -> {
                // Fat follows the carbohydrate rule, with a default share of 25%. The three
                // defaults, 30%, 45% and 25%, sum to 100%.
                if (!parameters.hasMacroMonitoring()) {
                    MacroBudget.NoTarget(macro, forDate, consumption)
                } else {
                    val fatTarget =
                        (getCarbsOrFatBudget(calorieBudget) * (macroAdjustment?.fat?.div(100f) ?: 0.25f)) / fat1g
                    MacroBudget.MinimumTarget(macro, forDate, consumption, Measurement(fatTarget, Mass.Grams))
                }
            }
        }
    }

    private fun getCarbsOrFatBudget(calorieBudget: DailyCalorieBudget): Measurement<Energy> {
        // Carbohydrates and fat always use the upper bound of the weight-loss zone.
        return Measurement(calorieBudget.weightLossZoneUpperBound.toDouble(), Energy.KiloCalories)
    }

    private suspend fun getProteinBudget(calorieBudget: DailyCalorieBudget): Measurement<Energy> {
        // A user with GLP-1 or the medication companion enabled gets the lower zone bound for
        // protein. A null baseline, or neither flag, gives the upper bound.
        val baselined: Baselined? = userModel.baseline().first()
        return if (baselined != null && baselined.hasGlp1()) {
            Measurement(calorieBudget.weightLossZoneLowerBound.toDouble(), Energy.KiloCalories)
        }else {
            val baselined: Baselined? = userModel.baseline().first()
            if (baselined != null && baselined.hasMedCompanionEnabled()) {
                Measurement(calorieBudget.weightLossZoneLowerBound.toDouble(), Energy.KiloCalories)
            } else {
                Measurement(calorieBudget.weightLossZoneUpperBound.toDouble(), Energy.KiloCalories)
            }
        }
    }
}
