/*
 * Holds three budget fractions that must sum to one, and exposes each as a whole percent rounded
 * from its fraction.
 */
package com.solveren.food.budgetbreakdown

import kotlin.math.abs
import kotlin.math.round

data class FoodBudgetColorBreakdown(
  val green: Float,
  val yellow: Float,
  val orange: Float
) {

  val greenPercent = round(MAX_PERCENT * green).toInt()
  val yellowPercent = round(MAX_PERCENT * yellow).toInt()
  val orangePercent = round(MAX_PERCENT * orange).toInt()

  init {
    // Fails with IllegalStateException beyond DELTA.
    check(abs(green + yellow + orange - 1f) <= DELTA) {
      "Sum of $green $yellow $orange must be 1"
    }
  }

}
