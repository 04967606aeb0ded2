/*
 * The criterion is met when the pair found for the date holds two equal values.
 */
package com.solveren.weightgraph.feedback

import java.time.LocalDate

object MaintainedWeightCriterion : WeighInFeedbackCriterion {
    override fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean {
        return inputs.run {
            // If no pair is found, the result is false.
            weighInForDateWithLastWeighIn(forDate = forDate, weighIns = weighIns)?.run {
                first == second
            } ?: false
        }
    }
}
