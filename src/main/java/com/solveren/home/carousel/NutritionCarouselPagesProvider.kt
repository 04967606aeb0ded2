/*
 * Turns one day's nutrition budget state into an ordered list of carousel pages and keeps that
 * list current. provideCarousel watches the budget state and the medication baseline. For each new
 * state it restarts macroAdjustmentData, which follows macro monitoring and adjustment changes and
 * reloads the page layout and food color budgets. An unsupported or legacy setup goes through
 * toLegacyCarousel; otherwise buildCarouselPages follows the fetched layout, rounding macro
 * consumption with customRound.
 */
package com.solveren.home.carousel

import com.solveren.macros.budgetbar.BudgetBarsState
import com.solveren.macros.budgetbar.BudgetBarsState.NutritionalBudgetsState.BudgetState
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import kotlin.math.ceil
import kotlin.math.floor
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselPage
import com.solveren.foodlogging.breakdown.repo.FoodColorBreakdownRepo
import com.solveren.macros.budgetbar.BudgetBarsState.NutritionalBudgetsState
import com.solveren.macros.budgetbar.NutritionBudgetStateRepo
import com.solveren.macros.hasMacroMonitoring
import com.solveren.macros.model.FoodColorBudget
import com.solveren.macros.model.MacroAdjustment
import com.solveren.macros.repo.MacroAdjustmentRepo
import com.solveren.macros.service.NutritionCarouselPagesService
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Fractional parts up to and including this value round down, so 2.6 becomes 3.0 and 2.5 becomes
 * 2.0.
 */
private const val ROUNDING_CUSTOM_THRESHOLD = 0.55

/**
 * Rounds up only when the fractional part is above [ROUNDING_CUSTOM_THRESHOLD], otherwise rounds down.
 */
fun customRound(number: Double): Double {
  // toInt truncates toward zero, so a negative input gets a negative fractional part and always
  // takes floor; for example, -1.7 becomes -2.0.
  val fractionalPart = number - number.toInt()
  return if (fractionalPart <= ROUNDING_CUSTOM_THRESHOLD) {
    floor(number)
  } else {
    ceil(number)
  }
}

/**
 * Rebuilds the budget as a MinimumTarget, whatever subtype it had, keeping its macro, date and
 * target but rounding consumption in grams; 47.6 g becomes 48 g.
 */
private fun BudgetState.Macro.roundMacro(): BudgetState.Macro {
  val unit = Mass.Grams
  val grams = Measurement(customRound(macroBudget.consumption[unit]), unit)
  val minimumTarget = MacroBudget.MinimumTarget(
    macro = macroBudget.macro,
    date = macroBudget.date,
    consumption = grams,
    target = macroBudget.target
  )
  return copy(macroBudget = minimumTarget)
}

private fun List<BudgetState.Macro>.roundMacros(): List<BudgetState.Macro> {
  return map { it.roundMacro() }
}

private const val SUPPORTED_MACRO_COUNT = 3
/**
 * Maps budget state straight to pages, with no server layout and no rounding.
 */
private fun BudgetBarsState.toLegacyCarousel(): List<CarouselPage> {
  return when (this) {
    is BudgetBarsState.LegacyMacroBudgetsState -> {
      budgets.map { budget ->
        CarouselPage.LegacyMacroBudget(
          budget = budget,
          settingBadgeShown = settingBadgeShown
        )
      }
    }

    is BudgetBarsState.NutritionalBudgetsState -> {
      budgets.map { budget ->
        when (budget) {
          is BudgetState.Calorie -> {
            CarouselPage.CalorieBudget(
              budget = budget,
              settingBadgeShown = settingBadgeShown
            )
          }

          is BudgetState.Macro -> {
            // Carbohydrate and fat map to null and are dropped by filterNotNull, so calorie,
            // protein, carbohydrate and fat budgets give two pages.
            when (budget.macroBudget.macro) {
              Macro.Carbohydrate, Macro.Fat -> null
              Macro.Protein -> {
                CarouselPage.ProteinBudget(
                  budget = budget,
                  settingBadgeShown = settingBadgeShown
                )
              }
            }
          }
        }
      }.filterNotNull()
    }
  }
}

class NutritionCarouselPagesProvider @Inject constructor(
  private val foodColorBreakDownRepo: FoodColorBreakdownRepo,
  private val macroAdjustmentRepo: MacroAdjustmentRepo,
  private val nutritionBudgetStateRepo: NutritionBudgetStateRepo,
  private val nutritionCarouselPagesService: NutritionCarouselPagesService,
  private val parameters: Parameters,
  private val userModelService: UserModelService,
) : CarouselPagesProvider {

  override fun provideCarousel(forDate: LocalDate): Flow<List<CarouselPage>> {
    val nutritionBudgetStates = nutritionBudgetStateRepo
      .nutritionBudgetState(forDate)
      .distinctUntilChanged()

    // The feature value is discarded below; it only re-runs the pipeline when it changes,
    // including to or from a missing baseline.
    val medicationBaseline = userModelService
      .baseline()
      .map { it?.features?.medicationCompanion }
      .distinctUntilChanged()

    // A baseline change also re-emits the current state. transformLatest cancels the previous
    // inner collection, so the layout and color budgets are fetched again for every emission.
    return nutritionBudgetStates
      .combine(medicationBaseline) { nutritionBudgetState, _ ->
        nutritionBudgetState
      }
      .transformLatest { nutritionBudgetState ->
        emitAll(
          macroAdjustmentData()
            .map { macroAdjustmentData ->
              when {
                // Only a NutritionalBudgetsState with monitoring supported reaches
                // buildCarouselPages.
                !macroAdjustmentData.hasMacroMonitoringSupported
                    || nutritionBudgetState !is NutritionalBudgetsState ->
                  nutritionBudgetState.toLegacyCarousel()
                else -> buildCarouselPages(nutritionBudgetState, macroAdjustmentData)
              }
            }
        )
      }
  }

  /**
   * Pages follow the layout's order; entries whose data is missing are left out, a repeated entry
   * is added twice, and an empty layout gives an empty list.
   */
  private fun buildCarouselPages(
    budgetState: NutritionalBudgetsState,
    data: MacroAdjustmentData,
  ): List<CarouselPage> = buildList {
    for (page in data.carouselPages) {
      val nextPage = when (page) {
        // Uses the first calorie budget; with none, the page is skipped.
        HomeScreenCarouselPage.CALORIE_BUDGET ->
          budgetState.budgets
            .filterIsInstance<BudgetState.Calorie>()
            .firstOrNull()
            ?.let { CarouselPage.CalorieBudget(it, budgetState.settingBadgeShown) }
        // Added whenever listed, even with no color budgets.
        HomeScreenCarouselPage.FOOD_COLOR_BREAKDOWN ->
          CarouselPage.FoodColorBreakdown(
            data.colorBudgets.map { FoodColorBudget(it.foodColor, it.consumption, it.target) }
          )
        HomeScreenCarouselPage.PROTEIN_BUDGET ->
          budgetState.budgets
            .filterIsInstance<BudgetState.Macro>()
            .firstOrNull { it.macroBudget.macro == Macro.Protein }
            ?.let { CarouselPage.ProteinBudget(it.roundMacro(), budgetState.settingBadgeShown) }
        // All macro budgets are rounded; the size check counts macro budgets, not distinct macros.
        HomeScreenCarouselPage.MACRO_BUDGETS ->
          if (data.hasMacroMonitoringOn) {
            // Only shown when all three macro budgets are present
            budgetState.budgets
              .filterIsInstance<BudgetState.Macro>()
              .takeIf { it.size == SUPPORTED_MACRO_COUNT }
              ?.let { CarouselPage.MacroBudgets(it.roundMacros()) }
          } else {
            CarouselPage.EnableMacroMonitoring
          }
        // If both macro entries are listed while monitoring is off, two enable prompts are added.
        HomeScreenCarouselPage.PROTEIN_FOCUSED_MACRO_BUDGETS ->
          if (data.hasMacroMonitoringOn) {
            budgetState.budgets
              .filterIsInstance<BudgetState.Macro>()
              .takeIf { it.size == SUPPORTED_MACRO_COUNT }
              ?.let { CarouselPage.ProteinFocusedMacroBudget(it.roundMacros()) }
          } else {
            CarouselPage.EnableMacroMonitoring
          }
        // Unrecognised page types are skipped.
        HomeScreenCarouselPage.UNKNOWN__ -> null
      }
      if (nextPage != null) {
        add(nextPage)
      }
    }
  }

  /**
   * A flow that reacts to changes to:
   * - Whether the user is on Macro Monitoring
   * - Macro Adjustment layer
   * and loads the carousel page layout and food color budgets for each change.
   */
  private fun macroAdjustmentData(): Flow<MacroAdjustmentData> {
    // Emits once both repo flows have emitted, then on every change. A failed layout fetch or
    // missing pages list becomes an empty layout.
    return combine(
      macroAdjustmentRepo.isActive().distinctUntilChanged(),
      macroAdjustmentRepo.adjustment().distinctUntilChanged()
    ) { isActive, adjustment ->
      val carouselPages = nutritionCarouselPagesService.carouselPages()
        .getOrNull()?.pages.orEmpty()
      val colorBudgets = foodColorBreakDownRepo.getColorBreakdown()
      // Support is read on each emission, not observed, so a change shows only after another input
      // changes.
      MacroAdjustmentData(
        hasMacroMonitoringOn = isActive,
        hasMacroMonitoringSupported = parameters.hasMacroMonitoring(),
        carouselPages = carouselPages,
        colorBudgets = colorBudgets,
        macroAdjustment = adjustment
      )
    }.mapLatest { it }
  }


  /**
   * Inputs buildCarouselPages needs for one emission.
   */
  private data class MacroAdjustmentData(
    val hasMacroMonitoringOn: Boolean,
    val hasMacroMonitoringSupported: Boolean,
    val carouselPages: List<HomeScreenCarouselPage>,
    val colorBudgets: List<FoodColorBudget>,
    val macroAdjustment: MacroAdjustment?
  )

}
