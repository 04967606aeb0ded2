/*
 * Reports whether the recorded weight on the given date is strictly below every recorded weight
 * from earlier dates.
 */
package com.solveren.weightgraph.feedback

import java.time.LocalDate

object AllTimeLowWeightCriterion : WeighInFeedbackCriterion {
  override fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean {
    val weight = inputs.weighIns.find { it.date == forDate }
      ?.recording
      ?.weight
    if (weight != null) {
      val weightHistory = inputs.weighIns.filter { it.date < forDate }
        .mapNotNull {
          it.recording?.weight
        }
      // With no earlier weights the first one counts as a low; ties fail, so 80 after an earlier
      // 80 is false.
      return weightHistory.isEmpty() || weightHistory.all {
        it > weight
      }
    }
    return false
  }
}
