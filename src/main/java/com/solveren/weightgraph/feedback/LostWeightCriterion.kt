/*
 * Decides this criterion by comparing the two weigh-ins that weighInForDateWithLastWeighIn
 * returns.
 */
package com.solveren.weightgraph.feedback

import java.time.LocalDate

object LostWeightCriterion : WeighInFeedbackCriterion {

    override fun isSatisfied(
        forDate: LocalDate,
        inputs: Inputs,
    ): Boolean {
        // The result is true only when lastWeighIn compares less than weighIn; a null pair gives
        // false.
        return weighInForDateWithLastWeighIn(forDate, inputs.weighIns)
            ?.let { (weighIn, lastWeighIn) ->
                lastWeighIn < weighIn
            }
            ?: false
    }

}
