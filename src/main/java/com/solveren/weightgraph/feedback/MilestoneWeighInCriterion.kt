/*
 * Reports true only when the weigh-in recorded on the given date covers at least minPercentLoss
 * percent of the gap between starting and target weight.
 */
package com.solveren.weightgraph.feedback

import com.solveren.measurement.div
import com.solveren.measurement.minus
import java.time.LocalDate

internal data class MilestoneWeighInCriterion(
    private val minPercentLoss: Int,
) : WeighInFeedbackCriterion {

  override fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean =
      inputs.weighIns.firstOrNull { it.date == forDate }?.recording?.let { todaysWeighIn ->
        val todaysLoss = inputs.startingWeight - todaysWeighIn.weight
        val goalLoss = inputs.startingWeight - inputs.targetWeight
        val ratio = todaysLoss / goalLoss
        // For example, start 90, target 80 and today 85 give a ratio of 0.5, which passes a
        // minPercentLoss of 50; non-finite ratios fail.
        ratio.isFinite() && ratio >= minPercentLoss.toDouble() / 100
      } ?: false

}
