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

private const val ROUNDING_CUSTOM_THRESHOLD = 0.55

/**
 * Rounds up only when the fractional part is above [ROUNDING_CUSTOM_THRESHOLD], otherwise rounds down.
 */
fun customRound(number: Double): Double {
  // toInt truncates toward zero, so a negative number has a negative fraction here and is always
  // floored: -2.7 gives -3.0.
  val fractionalPart = number - number.toInt()
  // The boundary rounds down: 4.55 gives 4.0 and 4.56 gives 5.0.
  return if (fractionalPart <= ROUNDING_CUSTOM_THRESHOLD) {
    floor(number)
  } else {
    ceil(number)
  }
}

/**
 * The result is always a MinimumTarget whatever the original budget type was. Only consumption is
 * rounded; the target is kept as is.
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
private fun BudgetBarsState.toLegacyCarousel(): List<CarouselPage> {
  return when (this) {
    is BudgetBarsState.LegacyMacroBudgetsState -> {
      // There is one page per budget, and every page shares the state's badge flag.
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
            // This `when` has no `else`, so adding a Macro value breaks the build until it is
            // mapped here.
            when (budget.macroBudget.macro) {
              // Carbohydrate and Fat get no page of their own. Their nulls are dropped by
              // filterNotNull below.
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
