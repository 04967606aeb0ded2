/*
 * Passes when the weigh-in on the given date is greater than the previous one.
 */
package com.solveren.weightgraph.feedback

import java.time.LocalDate

object GainedWeightCriterion : WeighInFeedbackCriterion {
  override fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean {
    // When no pair is found, the criterion fails.
    val (lastWeighIn, weighIn) = weighInForDateWithLastWeighIn(forDate, inputs.weighIns) ?: return false
    return weighIn > lastWeighIn
  }
}
