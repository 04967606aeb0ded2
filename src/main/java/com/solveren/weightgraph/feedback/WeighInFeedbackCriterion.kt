package com.solveren.weightgraph.feedback

import java.time.LocalDate

/**
 * A single criterion to check whether the feedback is relevant for today's weigh-in.
 * For example, under calorie budget.
 */
interface WeighInFeedbackCriterion {

  /**
   * Implementations judge the day given by forDate using the values in inputs.
   */
  fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean

}
