/*
 * Passes only when the calories consumed on the date are strictly below that date's budget, so
 * equal values fail.
 */
package com.solveren.weightgraph.feedback

import java.time.LocalDate

internal object UnderCalorieBudgetCriterion : WeighInFeedbackCriterion {

  override fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean {
    return inputs.consumedCaloriesOnDate < inputs.calorieBudgetOnDate
  }

}
