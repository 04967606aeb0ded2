/*
 * Checks whether the weigh-in on a given date sits at a fixed zero-based position in the weigh-ins
 * list.
 */
package com.solveren.weightgraph.feedback

import java.time.LocalDate

data class IsNthWeighInCriterion(
    private val index: Int,
) : WeighInFeedbackCriterion {

    override fun isSatisfied(
        forDate: LocalDate,
        inputs: Inputs,
    ): Boolean {
        // With index 0, this holds only when the date's weigh-in is first; no weigh-in on forDate
        // gives false.
        return inputs.weighIns.find { it.date == forDate }
            ?.let { weighIn ->
                inputs.weighIns.indexOf(weighIn) == index
            }
            ?: false
    }

}
